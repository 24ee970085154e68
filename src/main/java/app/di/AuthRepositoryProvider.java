/*
 * Supplies an AuthRepository to Dagger by passing an AuthServiceMsb to
 * NetworkModule.provideAuthRepository. The module instance is held directly, while the service
 * comes from a provider. get resolves the service first and then calls the module. Callers that
 * already hold both values can use the static provideAuthRepository without a factory instance.
 */
package app.di;

import app.data.customer.AuthRepository;

import com.welravel.app.core.api.services.AuthServiceMsb;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepositoryProvider implements Factory<AuthRepository> {
  private final NetworkModule module;

  private final Provider<AuthServiceMsb> authServiceProvider;

  public AuthRepositoryProvider(NetworkModule module,
      Provider<AuthServiceMsb> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, authServiceProvider.get());
  }

  public static AuthRepositoryProvider create(NetworkModule module,
      Provider<AuthServiceMsb> authServiceProvider) {
    return new AuthRepositoryProvider(module, authServiceProvider);
  }

  public static AuthRepository provideAuthRepository(NetworkModule module,
      AuthServiceMsb authService) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAuthRepository(authService));
  }
}
