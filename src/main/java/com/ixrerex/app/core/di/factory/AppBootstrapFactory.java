/*
 * Supplies the SessionStore binding by passing the Application from its provider to
 * CoreModule.provideAppBootstrap on each get(). The static provideAppBootstrap rejects a null
 * result with a NullPointerException, and create only wraps the constructor.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBootstrapFactory implements Factory<SessionStore>{
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public AppBootstrapFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppBootstrapFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new AppBootstrapFactory(module, applicationProvider);
  }

  public static SessionStore provideAppBootstrap(CoreModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppBootstrap(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public SessionStore get() {
  // Nothing is cached here, so repeated get() calls each reach the module method, which in turn
  // calls SessionStore.getInstance.
  return provideAppBootstrap(module, applicationProvider.get());
}
}
