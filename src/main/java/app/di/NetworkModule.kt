/*
 * Dagger module that builds the HTTP stack and the services on top of it. An OkHttp client with
 * pooling, timeouts, and logging and auth interceptors goes into a Retrofit builder with lenient
 * Gson and an RxJava2 adapter. The builder gets a base URL to become Retrofit, Retrofit creates
 * the service interfaces, and those are wrapped in repositories. None of the providers is scoped,
 * so Dagger runs each one again wherever its result is injected.
 */
package app.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.welravel.app.core.api.services.AuthServiceMsb
import com.welravel.app.core.api.services.CustomerServiceMsb
import dagger.Module
import dagger.Provides
import app.data.customer.AuthRepository
import app.data.customer.AuthRepositoryImpl
import app.data.customer.CustomerRepository
import app.data.customer.CustomerRepositoryImpl
import app.auth.interceptor.AuthInterceptor
import logging.LoggingInterceptor
import app.config.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(var context: Context) {

    @FunctionalInterface
    interface OkHttpCustomizer {
        fun customize(context: Context?, builder: OkHttpClient.Builder?)
    }

    @FunctionalInterface
    interface RetrofitCustomizer {
        fun customize(context: Context?, builder: Retrofit.Builder?)
    }

    /**
     * Both base URLs end in a slash, as Retrofit requires of a base URL that relative endpoints
     * are resolved against.
     */
    companion object UrlConstants {
        const val API_STAGE_URL = "http://203.0.113.1/"
        const val API_PROD_URL = "https://app.example/"
    }

    @Provides
    fun provideAuthService(retrofit: Retrofit): AuthServiceMsb {
        return retrofit.create(AuthServiceMsb::class.java)
    }

    @Provides
    fun provideAuthRepository(apiService: AuthServiceMsb): AuthRepository {
        return AuthRepositoryImpl(apiService)
    }

    @Provides
    fun provideApiSettings(): AuthInterceptor {
        return AuthInterceptor()
    }

    @Provides
    fun provideCustomerService(retrofit: Retrofit): CustomerServiceMsb {
        return retrofit.create(CustomerServiceMsb::class.java)
    }

    @Provides
    fun provideCustomerRepository(apiService: CustomerServiceMsb): CustomerRepository {
        return CustomerRepositoryImpl(apiService)
    }

    @Provides
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder
        .baseUrl(getBaseUrlByConfig2())
        .build()

    @Provides
    fun provideRetrofitBuilder(authInterceptor: AuthInterceptor): Retrofit.Builder {
        // At most five idle connections are kept, each for up to 30 seconds, and connect, read and
        // write each time out after 30 seconds.
        val okClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(5, 30, TimeUnit.SECONDS))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // Interceptors run in the order added, so the logger sees the request before the auth
        // interceptor changes it, and sees the response after the auth interceptor returns it.
        okClient.addInterceptor(LoggingInterceptor(AppConfig.getLogLevel()))
        okClient.addInterceptor(authInterceptor)

        // Lenient mode lets Gson parse slightly malformed JSON instead of failing on it.
        val gson = GsonBuilder().setLenient().create()

        val builder = Retrofit.Builder()
            .client(okClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        return builder
    }

    // Stage server for stage builds, production server otherwise
    private fun getBaseUrlByConfig2(): String {
        // A set bank.url system property overrides both constants, and it must also end in a
        // slash.
        System.getProperty("bank.url")?.let { return it }
        return if (AppConfig.isStage())
            API_STAGE_URL
        else
            API_PROD_URL
    }
}
