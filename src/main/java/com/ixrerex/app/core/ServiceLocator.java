/*
 * Builds Retrofit API interfaces and RxCache providers on demand and memoizes one instance per
 * class, keyed by canonical class name, in two separate MemoryCache stores. The CacheFactory
 * creates each store on first use, with a different size strategy for each. Retrofit and RxCache
 * come in as Lazy, so neither is built until a service is first requested. Both getters are
 * synchronized, so concurrent first calls share one store and one service object per class.
 * clearCache evicts RxCache data but keeps the memoized service objects.
 */
package com.ixrerex.app.core;

import android.app.Application;
import android.content.Context;

import com.ixrerex.app.core.cache.CacheSizeStrategy;
import com.ixrerex.app.core.cache.MemoryCache;
import dagger.internal.Preconditions;

import dagger.Lazy;

import retrofit2.Retrofit;

public class ServiceLocator implements ServiceProvider {
    private Lazy<Retrofit> retrofitProvider;
    private Lazy<io.rx_cache2.internal.RxCache> rxCacheProvider;
    private MemoryCache<String, Object> apiServiceCache;
    private MemoryCache<String, Object> cacheServiceStore;
    private Application application;
    private MemoryCache.CacheFactory cacheFactory;

    /**
     * Only stores its arguments; no cache or client is built until a service is requested.
     */
    public ServiceLocator(Lazy<Retrofit> provider, Lazy<io.rx_cache2.internal.RxCache> provider2, Application application, MemoryCache.CacheFactory factory) {
        this.retrofitProvider = provider;
        this.rxCacheProvider = provider2;
        this.application = application;
        this.cacheFactory = factory;
    }

    @Override
    public synchronized <T> T getApiService(Class<T> cls) {
        if (this.apiServiceCache == null) {
            this.apiServiceCache = this.cacheFactory.create(CacheSizeStrategy.STRATEGY_TIER_0);
        }
        // A factory that returns null makes this throw NullPointerException with the given
        // message.
        Preconditions.checkNotNull(this.apiServiceCache, "Cannot return null from a Cache.Factory#build(int) method");
        Object service = this.apiServiceCache.get(cls.getCanonicalName());
        if (service == null) {
            // Retrofit builds a proxy implementing the interface, and later calls reuse it from
            // the store.
            service = this.retrofitProvider.get().create(cls);
            this.apiServiceCache.put(cls.getCanonicalName(), service);
        }
        // The unchecked cast holds because the value was stored under this class's own name.
        return (T) service;
    }

    @Override
    public synchronized <T> T getCacheService(Class<T> cls) {
        if (this.cacheServiceStore == null) {
            this.cacheServiceStore = this.cacheFactory.create(CacheSizeStrategy.STRATEGY_TIER_1);
        }
        Preconditions.checkNotNull(this.cacheServiceStore, "Cannot return null from a Cache.Factory#build(int) method");
        Object service = this.cacheServiceStore.get(cls.getCanonicalName());
        if (service == null) {
            // RxCache builds a provider object for the interface; like the API services, it is
            // cached per class.
            service = this.rxCacheProvider.get().using(cls);
            this.cacheServiceStore.put(cls.getCanonicalName(), service);
        }
        return (T) service;
    }

    @Override
    public void clearCache() {
        // Evicts RxCache's stored data only; objects in apiServiceCache and cacheServiceStore stay
        // in place.
        this.rxCacheProvider.get().evictAll();
    }

    @Override
    public Context getContext() {
        return this.application;
    }
}
