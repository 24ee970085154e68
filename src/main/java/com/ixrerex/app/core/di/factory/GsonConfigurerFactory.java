/*
 * Supplies the optional AppProvidersModule.GsonConfigurer from ClientConfig.getConverterFactory;
 * null passes through unchecked, and AppProvidersModule.provideGson treats a null configurer as a
 * plain GsonBuilder with no changes.
 */
package com.ixrerex.app.core.di.factory;

import androidx.annotation.Nullable;

import com.ixrerex.app.core.di.factory.AppProvidersModule.GsonConfigurer;

import dagger.internal.Factory;

public final class GsonConfigurerFactory implements Factory<GsonConfigurer> {
  private final ClientConfig module;

  public GsonConfigurerFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public @Nullable GsonConfigurer get() {
    return proxyProvideGsonConfigurer(module);
  }

  public static com.ixrerex.app.core.di.factory.GsonConfigurerFactory create(ClientConfig module) {
    return new GsonConfigurerFactory(module);
  }

  public static @Nullable GsonConfigurer proxyProvideGsonConfigurer(ClientConfig instance) {
    return instance.getConverterFactory();
  }
}
