/*
 * Passes lazily created Retrofit and RxCache providers, the application and a memory-cache factory
 * straight to ServiceLocator; dagger's Lazy defers creating each until its first get().
 */
package com.ixrerex.app.core;

import android.app.Application;

import com.ixrerex.app.core.cache.MemoryCache;

import dagger.Lazy;

import io.rx_cache2.internal.RxCache;

import retrofit2.Retrofit;

public class ApiDataModule extends ServiceLocator implements ServiceProviderHolder {

    public ApiDataModule(Lazy<Retrofit> clientProvider,
                         Lazy<RxCache> cacheProvider,
                         Application context,
                         MemoryCache.CacheFactory cacheFactory) {
        super(clientProvider, cacheProvider, context, cacheFactory);
    }
}
