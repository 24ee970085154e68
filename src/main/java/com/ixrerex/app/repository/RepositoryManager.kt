package com.ixrerex.app.repository

import com.ixrerex.app.core.ServiceProvider

/**
 * Hands the repositories their Retrofit services, through the app's ServiceProvider (which builds
 * each service once and keeps it). getService, get and obtainService are the same lookup under the
 * names the repositories call it by; the companion serves the repositories that ask the class.
 */
class RepositoryManager(private val services: ServiceProvider) {

    init {
        shared = services
    }

    fun <T> getService(service: Class<T>): T = services.getApiService(service)

    fun <T> get(service: Class<T>): T = getService(service)

    fun <T> obtainService(service: Class<T>): T = getService(service)

    companion object {
        @Volatile
        private var shared: ServiceProvider? = null

        fun <T> getService(service: Class<T>): T =
            checkNotNull(shared) { "No service provider injected yet" }.getApiService(service)
    }
}
