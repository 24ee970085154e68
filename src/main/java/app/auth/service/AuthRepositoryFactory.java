package app.auth.service;

import app.repository.AuthRepository;

import auth.storage.AuthStorage;

import h.m.e_2;

import h.m.h_2;

import k.b.c;

/**
 * Supplies AuthServiceImpl. Every get() call asks both providers and constructs a new instance, so
 * no instance is kept here.
 */
@e_2
public final class AuthRepositoryFactory implements h_2<AuthServiceImpl> {
  private final c<AuthRepository> authRepositoryProvider;

  private final c<AuthStorage> authStorageProvider;

  public AuthRepositoryFactory(c<AuthRepository> authRepositoryProvider,
      c<AuthStorage> authStorageProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public AuthServiceImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before the storage.
    return newInstance(authRepositoryProvider.get(), authStorageProvider.get());
  }

  public static AuthRepositoryFactory create(c<AuthRepository> authRepositoryProvider,
      c<AuthStorage> authStorageProvider) {
    return new AuthRepositoryFactory(authRepositoryProvider, authStorageProvider);
  }

  public static AuthServiceImpl newInstance(AuthRepository authRepository,
      AuthStorage authStorage) {
    return new AuthServiceImpl(authRepository, authStorage);
  }
}
