/*
 * Hands Dagger the ApiInterceptor.Level that ClientConfig.getLogLevel returns, with no null check,
 * so a null level reaches injection points as null; get() and the static proxy make the same call.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.api.ApiInterceptor.Level;

import dagger.internal.Factory;

public final class ApiConfigFactory implements Factory<Level> {
  private final ClientConfig module;

  public ApiConfigFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable Level get() {
    return proxyProvideApiConfig(module);
  }

  public static com.ixrerex.app.core.di.factory.ApiConfigFactory create(ClientConfig module) {
    return new ApiConfigFactory(module);
  }

  public static @Nullable Level proxyProvideApiConfig(ClientConfig instance) {
    return instance.getLogLevel();
  }
}
