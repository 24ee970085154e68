/*
 * Supplies NetworkModule.ApiConfig by calling ClientConfig.getClientFactory on every get(); the
 * value is @Nullable and passed through unchecked, so a missing config reaches its consumers as
 * null rather than failing here.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.core.di.factory.NetworkModule.ApiConfig;

import dagger.internal.Factory;

public final class CacheConfigFactory implements Factory<ApiConfig> {
  private final ClientConfig module;

  public CacheConfigFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable ApiConfig get() {
    return proxyProvideCacheConfig(module);
  }

  public static com.ixrerex.app.core.di.factory.CacheConfigFactory create(ClientConfig module) {
    return new CacheConfigFactory(module);
  }

  public static @Nullable ApiConfig proxyProvideCacheConfig(ClientConfig instance) {
    return instance.getClientFactory();
  }
}
