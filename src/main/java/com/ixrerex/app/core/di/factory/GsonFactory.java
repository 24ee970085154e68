/*
 * Produces Gson by resolving the Application and the optional GsonConfigurer, then calling
 * AppProvidersModule.provideGson, which applies the configurer to a fresh GsonBuilder when one is
 * present. The Application is resolved before the configurer, and the factory keeps no Gson
 * between calls.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.ixrerex.app.core.di.factory.AppProvidersModule.GsonConfigurer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final AppProvidersModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GsonConfigurer> configurerProvider;

  public GsonFactory(AppProvidersModule module, Provider<Application> applicationProvider,
      Provider<GsonConfigurer> configurerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurerProvider = configurerProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, applicationProvider.get(), configurerProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.GsonFactory create(AppProvidersModule module,
      Provider<Application> applicationProvider, Provider<GsonConfigurer> configurerProvider) {
    return new GsonFactory(module, applicationProvider, configurerProvider);
  }

  public static Gson proxyProvideGson(AppProvidersModule instance, Application application,
      GsonConfigurer provider) {
    return Preconditions.checkNotNull(instance.provideGson(application, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
