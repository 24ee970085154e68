package app.di;

import app.auth.interceptor.AuthInterceptor;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

import retrofit2.Retrofit;

/**
 * The Retrofit.Builder depends on an AuthInterceptor. The interceptor is resolved on every get(),
 * so each builder gets whatever that provider currently returns.
 */
@e_2
public final class RetrofitBuilderProvider implements h_2<Retrofit.Builder> {
  private final NetworkModule module;

  private final c<AuthInterceptor> authInterceptorProvider;

  public RetrofitBuilderProvider(NetworkModule module,
      c<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, authInterceptorProvider.get());
  }

  public static RetrofitBuilderProvider create(NetworkModule module,
      c<AuthInterceptor> authInterceptorProvider) {
    return new RetrofitBuilderProvider(module, authInterceptorProvider);
  }

  /**
   * Static, so a caller can pass its own AuthInterceptor without a provider.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module,
      AuthInterceptor authInterceptor) {
    return q_2.f(module.provideRetrofitBuilder(authInterceptor));
  }
}
