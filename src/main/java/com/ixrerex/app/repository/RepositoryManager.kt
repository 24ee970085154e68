/*
 * A process-wide singleton that holds one ServiceProvider. attach must run before any lookup,
 * because reading the lateinit field earlier throws UninitializedPropertyAccessException.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.core.ServiceProvider

/**
 * Hands the repositories their Retrofit services by class, from the app's ServiceProvider (the
 * singleton AppProvidersModule binds). BaseService passes that provider on once it has been
 * injected, so every repository built after the component exists can use this.
 */
object RepositoryManager {
    private lateinit var serviceProvider: ServiceProvider

    fun attach(provider: ServiceProvider) {
        serviceProvider = provider
    }

    fun <T> getService(service: Class<T>): T = serviceProvider.getApiService(service)

    /**
     * get and obtainService both just call getService.
     */
    fun <T> get(service: Class<T>): T = getService(service)

    fun <T> obtainService(service: Class<T>): T = getService(service)
}
