/*
 * Supplies the SecureTutorialPrefs binding by passing the Application from its provider to
 * CoreModule.provideSessionManager on each get(). The static provideSessionManager rejects a null
 * result with a NullPointerException, and create only wraps the constructor.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.storage.SecureTutorialPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SecureTutorialPrefs>{
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public SessionManagerFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SessionManagerFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new SessionManagerFactory(module, applicationProvider);
  }

  public static SecureTutorialPrefs provideSessionManager(CoreModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideSessionManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public SecureTutorialPrefs get() {
  // Each call reaches the module, which gets the object from SecureTutorialPrefs.getInstance.
  return provideSessionManager(module, applicationProvider.get());
}
}
