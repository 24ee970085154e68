/*
 * Supplies the AuthInterceptor returned by NetworkModule.provideApiSettings to Dagger. The method
 * takes no dependencies, so get simply delegates to the static method with the stored module.
 */
package app.di;

import app.auth.interceptor.AuthInterceptor;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiSettingsProvider implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  public ApiSettingsProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideApiSettings(module);
  }

  public static ApiSettingsProvider create(NetworkModule module) {
    return new ApiSettingsProvider(module);
  }

  public static AuthInterceptor provideApiSettings(NetworkModule module) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideApiSettings());
  }
}
