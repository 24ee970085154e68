/*
 * Supplies NetworkModule.RetrofitConfig by returning ClientConfig.getResponseHandler as is; being
 * @Nullable it is not checked, so consumers receive null when ClientConfig returns none.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.core.di.factory.NetworkModule.RetrofitConfig;

import dagger.internal.Factory;

public final class CacheSettingsFactory implements Factory<RetrofitConfig> {
  private final ClientConfig module;

  public CacheSettingsFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable RetrofitConfig get() {
    return proxyProvideCacheSettings(module);
  }

  public static com.ixrerex.app.core.di.factory.CacheSettingsFactory create(ClientConfig module) {
    return new CacheSettingsFactory(module);
  }

  public static @Nullable RetrofitConfig proxyProvideCacheSettings(ClientConfig instance) {
    return instance.getResponseHandler();
  }
}
