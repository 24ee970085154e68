/*
 * Supplies NetworkModule.CacheConfig from ClientConfig.getConfigurator; the binding is @Nullable,
 * so get() and the static proxy return the module's value, null included, without any
 * Preconditions check.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.core.di.factory.NetworkModule.CacheConfig;

import dagger.internal.Factory;

public final class CacheOptionsFactory implements Factory<CacheConfig> {
  private final ClientConfig module;

  public CacheOptionsFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable CacheConfig get() {
    return proxyProvideCacheOptions(module);
  }

  public static com.ixrerex.app.core.di.factory.CacheOptionsFactory create(ClientConfig module) {
    return new CacheOptionsFactory(module);
  }

  public static @Nullable CacheConfig proxyProvideCacheOptions(ClientConfig instance) {
    return instance.getConfigurator();
  }
}
