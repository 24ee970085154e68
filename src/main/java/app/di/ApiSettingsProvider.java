package app.di;

import app.auth.interceptor.AuthInterceptor;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

/**
 * Yields the AuthInterceptor that NetworkModule.provideApiSettings returns. The module is asked
 * again on each get().
 */
@e_2
public final class ApiSettingsProvider implements h_2<AuthInterceptor> {
  private final NetworkModule module;

  public ApiSettingsProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideApiSettings(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static ApiSettingsProvider create(NetworkModule module) {
    return new ApiSettingsProvider(module);
  }

  public static AuthInterceptor provideApiSettings(NetworkModule module) {
    return q_2.f(module.provideApiSettings());
  }
}
