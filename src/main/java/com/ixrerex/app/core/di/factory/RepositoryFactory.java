/*
 * Supplies the AuthRepository binding by calling CoreModule.provideRepository with a SessionStore
 * and an AuthStore from their providers. get() resolves both providers on each call and goes
 * through the static provideRepository, which throws a NullPointerException if the module returns
 * null. create only wraps the constructor.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AuthRepository>{
  private final CoreModule module;

  private final Provider<SessionStore> appBootstrapProvider;

  private final Provider<AuthStore> settingsProvider;

  public RepositoryFactory(CoreModule module, Provider<SessionStore> appBootstrapProvider,
      Provider<AuthStore> settingsProvider) {
    this.module = module;
    this.appBootstrapProvider = appBootstrapProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RepositoryFactory create(CoreModule module,
      Provider<SessionStore> appBootstrapProvider, Provider<AuthStore> settingsProvider) {
    return new RepositoryFactory(module, appBootstrapProvider, settingsProvider);
  }

  public static AuthRepository provideRepository(CoreModule instance, SessionStore sessionStore,
      AuthStore settings) {
    // Both arguments come straight from the providers, and the module wraps them in a new
    // AuthRepositoryImpl.
    return Preconditions.checkNotNull(instance.provideRepository(sessionStore, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public AuthRepository get() {
  // The field named appBootstrapProvider supplies the SessionStore, the type that
  // CoreModule.provideAppBootstrap binds.
  return provideRepository(module, appBootstrapProvider.get(), settingsProvider.get());
}
}
