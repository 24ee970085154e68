/*
 * Supplies ApiService from ClientConfig.getServiceProvider; get() and the static proxy both
 * forward to it unchanged, and because the binding is @Nullable no Preconditions check is made,
 * unlike the factories that require a value.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.api.ApiService;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final ClientConfig module;

  public ApiServiceFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable ApiService get() {
    return proxyProvideApiService(module);
  }

  public static com.ixrerex.app.core.di.factory.ApiServiceFactory create(ClientConfig module) {
    return new ApiServiceFactory(module);
  }

  public static @Nullable ApiService proxyProvideApiService(ClientConfig instance) {
    return instance.getServiceProvider();
  }
}
