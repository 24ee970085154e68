package app.di;

import com.welravel.app.core.api.services.AuthServiceMsb;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

import retrofit2.Retrofit;

/**
 * Builds AuthServiceMsb from a Retrofit. The Retrofit is fetched on every get(), so the service
 * always matches whatever that provider returns.
 */
@e_2
public final class AuthServiceProvider implements h_2<AuthServiceMsb> {
  private final NetworkModule module;

  private final c<Retrofit> retrofitProvider;

  public AuthServiceProvider(NetworkModule module, c<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServiceMsb get() {
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceProvider create(NetworkModule module,
      c<Retrofit> retrofitProvider) {
    return new AuthServiceProvider(module, retrofitProvider);
  }

  /**
   * Static, so callers with a Retrofit in hand can build the service without a provider.
   */
  public static AuthServiceMsb provideAuthService(NetworkModule module, Retrofit retrofit) {
    return q_2.f(module.provideAuthService(retrofit));
  }
}
