package app.di;

import app.repository.AuthRepository;

import com.welravel.app.core.api.services.AuthServiceMsb;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

/**
 * Builds AuthRepository through NetworkModule. AuthServiceMsb is resolved on every get(), so any
 * reuse is decided by that provider and the module.
 */
@e_2
public final class AuthRepositoryProvider implements h_2<AuthRepository> {
  private final NetworkModule module;

  private final c<AuthServiceMsb> authServiceProvider;

  public AuthRepositoryProvider(NetworkModule module,
      c<AuthServiceMsb> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // Every call uses the same module instance passed to the constructor.
    return provideAuthRepository(module, authServiceProvider.get());
  }

  public static AuthRepositoryProvider create(NetworkModule module,
      c<AuthServiceMsb> authServiceProvider) {
    return new AuthRepositoryProvider(module, authServiceProvider);
  }

  public static AuthRepository provideAuthRepository(NetworkModule module,
      AuthServiceMsb authService) {
    return q_2.f(module.provideAuthRepository(authService));
  }
}
