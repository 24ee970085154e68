/*
 * Produces an OkHttp Interceptor by handing an ApiInterceptor from its provider to
 * NetworkModule.provideInterceptor. get() resolves that provider on each call and then delegates
 * to the static provideInterceptor.
 */
package com.ixrerex.app.core.di.factory;

import javax.inject.Provider;

import com.ixrerex.app.api.ApiInterceptor;

import okhttp3.Interceptor;

/**
 * A factory for {@link Interceptor} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class InterceptorFactory implements dagger.internal.Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Despite its name, this provider yields an ApiInterceptor, which is the only input the module
   * method receives.
   */
  private final Provider<ApiInterceptor> apiService;

  public InterceptorFactory(NetworkModule module, Provider<ApiInterceptor> apiService) {
    this.module = module;
    this.apiService = apiService;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, apiService.get());
  }

  public static InterceptorFactory create(NetworkModule module,
      Provider<ApiInterceptor> apiService) {
    return new InterceptorFactory(module, apiService);
  }

  /**
   * Callable directly with a ready ApiInterceptor, skipping the provider. A null result is turned
   * into a NullPointerException carrying the message below.
   */
  public static Interceptor provideInterceptor(NetworkModule instance, ApiInterceptor apiService) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideInterceptor(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
