/*
 * Supplies a ServiceProvider to Dagger by forwarding to AppProvidersModule.provideService. get()
 * wraps the Retrofit and RxCache providers in DoubleCheck lazies, so neither object is built until
 * the returned service asks for it, and then at most once per lazy. The Application and cache
 * factory are resolved right away. The static proxy makes the module call and turns a null result
 * into a NullPointerException, so every path through get() ends in that check.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.cache.MemoryCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Factory<ServiceProvider> {
  private final AppProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RxCache> rxCacheProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value is passed straight through to provideService, and resolved before the module is
   * called.
   */
  private final Provider<MemoryCache.CacheFactory> cacheProvider;

  public ApiClientFactory(AppProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider,
      Provider<MemoryCache.CacheFactory> cacheProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceProvider get() {
    // The factory caches nothing: each call builds new lazies and calls the module again, so any
    // single-instance behaviour comes from how the caller wraps this factory.
    return proxyProvideApiClient(module, DoubleCheck.lazy(retrofitProvider), DoubleCheck.lazy(rxCacheProvider), applicationProvider.get(), cacheProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.ApiClientFactory create(AppProvidersModule module,
      Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider,
      Provider<Application> applicationProvider, Provider<MemoryCache.CacheFactory> cacheProvider) {
    return new ApiClientFactory(module, retrofitProvider, rxCacheProvider, applicationProvider, cacheProvider);
  }

  /**
   * Static so a caller that already holds Lazy instances can reach the module method without
   * building a factory.
   */
  public static ServiceProvider proxyProvideApiClient(AppProvidersModule instance,
      Lazy<Retrofit> retrofit, Lazy<RxCache> provider, Application application, MemoryCache.CacheFactory cacheFactory) {
    return Preconditions.checkNotNull(instance.provideService(retrofit, provider, application, cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
