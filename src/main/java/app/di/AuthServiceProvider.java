/*
 * Supplies an AuthServiceMsb to Dagger, built by NetworkModule.provideAuthService from a Retrofit
 * instance. Each get first obtains a Retrofit from its provider, then asks the module to build the
 * service from it.
 */
package app.di;

import com.welravel.app.core.api.services.AuthServiceMsb;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthServiceProvider implements Factory<AuthServiceMsb> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServiceMsb get() {
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceProvider create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceProvider(module, retrofitProvider);
  }

  public static AuthServiceMsb provideAuthService(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthService(retrofit));
  }
}
