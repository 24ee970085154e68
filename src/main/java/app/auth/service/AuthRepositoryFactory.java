/*
 * Builds AuthServiceImpl objects for Dagger from an AuthRepository and an AuthStorage supplied
 * through providers. create and the constructor only store the two providers. Each get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor, so every
 * get yields a new AuthServiceImpl.
 */
package app.auth.service;

import app.data.customer.AuthRepository;

import auth.storage.AuthStorage;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepositoryFactory implements Factory<AuthServiceImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public AuthRepositoryFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public AuthServiceImpl get() {
    // Providers are read here rather than in the constructor, so the dependencies resolve on each
    // call.
    return newInstance(authRepositoryProvider.get(), authStorageProvider.get());
  }

  public static AuthRepositoryFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new AuthRepositoryFactory(authRepositoryProvider, authStorageProvider);
  }

  public static AuthServiceImpl newInstance(AuthRepository authRepository,
      AuthStorage authStorage) {
    return new AuthServiceImpl(authRepository, authStorage);
  }
}
