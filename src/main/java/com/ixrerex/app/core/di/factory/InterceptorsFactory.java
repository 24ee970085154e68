/*
 * Supplies the okhttp Interceptor list from ClientConfig.getInterceptors; the list is @Nullable
 * and handed over as the same reference with no null check, so a null list reaches consumers as
 * null.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import java.util.List;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class InterceptorsFactory implements Factory<List<Interceptor>> {
  private final ClientConfig module;

  public InterceptorsFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable List<Interceptor> get() {
    return proxyProvideInterceptors(module);
  }

  public static com.ixrerex.app.core.di.factory.InterceptorsFactory create(ClientConfig module) {
    return new InterceptorsFactory(module);
  }

  public static @Nullable List<Interceptor> proxyProvideInterceptors(ClientConfig instance) {
    return instance.getInterceptors();
  }
}
