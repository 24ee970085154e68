/*
 * Builds the String-to-Object MemoryCache by resolving a CacheFactory and passing it to
 * AppProvidersModule.provideCache, which creates the cache with STRATEGY_TIER_2. A null cache
 * triggers the standard NullPointerException.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.core.cache.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheMapFactory implements Factory<MemoryCache<String, Object>> {
  private final AppProvidersModule module;

  private final Provider<MemoryCache.CacheFactory> cacheProvider;

  public CacheMapFactory(AppProvidersModule module, Provider<MemoryCache.CacheFactory> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryCache<String, Object> get() {
    // The CacheFactory is fetched on each get() before the module call, so a failing cache-factory
    // provider makes this call fail too.
    return proxyProvideCacheMap(module, cacheProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.CacheMapFactory create(AppProvidersModule module,
      Provider<MemoryCache.CacheFactory> cacheProvider) {
    return new CacheMapFactory(module, cacheProvider);
  }

  public static MemoryCache<String, Object> proxyProvideCacheMap(AppProvidersModule instance,
      MemoryCache.CacheFactory cacheFactory) {
    return Preconditions.checkNotNull(instance.provideCache(cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
