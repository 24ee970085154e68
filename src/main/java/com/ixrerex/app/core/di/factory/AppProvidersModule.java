/*
 * Dagger module that binds app-wide objects: the Application given to its constructor, an error
 * handler, a memory cache, a Gson built from an optional configurer, two ApiDataModule instances
 * exposed under different types, and user preferences. Every provider here is @Singleton, so the
 * component keeps one instance per binding. The stored Application also reaches the Gson, service
 * and preferences providers as a Dagger parameter.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.app.core.ApiDataModule;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.ServiceProviderHolder;
import com.ixrerex.app.core.cache.MemoryCache;
import com.ixrerex.app.core.di.provider.ErrorHandlerProvider;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.storage.UserPrefs;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.rx_cache2.internal.RxCache;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import static com.ixrerex.app.core.cache.CacheSizeStrategy.STRATEGY_TIER_2;

@Module
public class AppProvidersModule {

    /**
     * Assigned only in the constructor and returned as-is by provideApplication.
     */
    private Application application;

    public AppProvidersModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    ErrorHandler provideErrorHandler() {
        return ErrorHandlerProvider.provideErrorHandler();
    }

    @Singleton
    @Provides
    public MemoryCache<String, Object> provideCache(MemoryCache.CacheFactory cacheFactory) {
        // The one shared String-to-Object cache is created with the STRATEGY_TIER_2 strategy
        // passed to the factory.
        return cacheFactory.create(STRATEGY_TIER_2);
    }

    @Singleton
    @Provides
    public Gson provideGson(Application application, @Nullable GsonConfigurer configure) {
        GsonBuilder builder = new GsonBuilder();
        // The configurer is @Nullable; when it is null, Gson keeps the GsonBuilder defaults.
        if (configure != null)
            configure.configure(application, builder);
        return builder.create();
    }

    @Provides
    @Singleton
    public ServiceProvider provideService(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache, Application applicaion, MemoryCache.CacheFactory cacheFactory) {
        return new ApiDataModule(retrofit, rxCache, applicaion, cacheFactory);
    }


    @Provides
    @Singleton//添加了个pay的属性，区别二者
    public ServiceProviderHolder provideGooglePayService(@Named("GooglePayRetrofit") Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache, Application applicaion, MemoryCache.CacheFactory cacheFactory) {
        // Returning ServiceProviderHolder rather than ServiceProvider keeps this binding distinct,
        // so both ApiDataModule instances can be injected side by side.
        return new ApiDataModule(retrofit, rxCache, applicaion, cacheFactory);
    }

    @Provides
    @Singleton
    UserPrefs provideNetworkHelper(Application application) {
        // Delegates to UserPrefs.getInstance with the Application as context.
        return UserPrefs.getInstance(application);
    }

    /**
     * GsonConfiguration
     */
    public interface GsonConfigurer {
        /**
         * Called at most once per Gson, on a fresh builder before create().
         */
        void configure(Context context, GsonBuilder builder);
    }
}
