/*
 * Exposes the Application held by AppProvidersModule through provideApplication, and throws a
 * NullPointerException with the @Provides message if the module was constructed with a null
 * Application.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppProvidersModule module;

  public ApplicationFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }

  public static com.ixrerex.app.core.di.factory.ApplicationFactory create(AppProvidersModule module) {
    return new ApplicationFactory(module);
  }

  public static Application proxyProvideApplication(AppProvidersModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
