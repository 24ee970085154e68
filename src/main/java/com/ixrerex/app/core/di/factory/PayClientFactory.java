/*
 * Supplies the ServiceProviderHolder binding by forwarding to
 * AppProvidersModule.provideGooglePayService, whose ApiDataModule differs from ApiClientFactory's
 * only in its Retrofit. get() wraps the Retrofit and RxCache providers in DoubleCheck lazies, so
 * each is built on first use and at most once per lazy, and resolves the Application and cache
 * factory eagerly. The module result then passes the usual null check.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.core.ServiceProviderHolder;
import com.ixrerex.app.core.cache.MemoryCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayClientFactory implements Factory<ServiceProviderHolder> {
  private final AppProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RxCache> rxCacheProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MemoryCache.CacheFactory> cacheProvider;

  public PayClientFactory(AppProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider,
      Provider<MemoryCache.CacheFactory> cacheProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceProviderHolder get() {
    // New lazies are created on every call, so two holders from this factory share a Retrofit only
    // if the provider behind retrofitProvider returns the same one.
    return proxyProvidePayClient(module, DoubleCheck.lazy(retrofitProvider), DoubleCheck.lazy(rxCacheProvider), applicationProvider.get(), cacheProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.PayClientFactory create(AppProvidersModule module,
      Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider,
      Provider<Application> applicationProvider, Provider<MemoryCache.CacheFactory> cacheProvider) {
    return new PayClientFactory(module, retrofitProvider, rxCacheProvider, applicationProvider, cacheProvider);
  }

  public static ServiceProviderHolder proxyProvidePayClient(AppProvidersModule instance,
      Lazy<Retrofit> retrofit, Lazy<RxCache> provider, Application application, MemoryCache.CacheFactory cacheFactory) {
    return Preconditions.checkNotNull(instance.provideGooglePayService(retrofit, provider, application, cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
