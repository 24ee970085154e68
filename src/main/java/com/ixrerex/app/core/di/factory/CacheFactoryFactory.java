/*
 * Provides the MemoryCache.CacheFactory from ClientConfig.getCallAdapterFactory, passing the
 * Application resolved at get() time, and rejects null with a NullPointerException.
 * CacheMapFactory, ApiClientFactory and PayClientFactory all take a CacheFactory of this type as
 * an input.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.core.cache.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactoryFactory implements Factory<MemoryCache.CacheFactory> {
  private final ClientConfig module;

  private final Provider<Application> applicationProvider;

  public CacheFactoryFactory(ClientConfig module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemoryCache.CacheFactory get() {
    return proxyProvideCache(module, applicationProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.CacheFactoryFactory create(ClientConfig module, Provider<Application> applicationProvider) {
    return new CacheFactoryFactory(module, applicationProvider);
  }

  /**
   * Each call invokes the module anew; whether one CacheFactory is shared depends on how the
   * component scopes this factory.
   */
  public static MemoryCache.CacheFactory proxyProvideCache(ClientConfig instance, Application application) {
    return Preconditions.checkNotNull(instance.getCallAdapterFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
