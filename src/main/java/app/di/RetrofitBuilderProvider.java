/*
 * Supplies a Retrofit.Builder to Dagger, configured by NetworkModule.provideRetrofitBuilder with
 * an AuthInterceptor. The interceptor comes from its provider. RetrofitProvider takes a provider
 * of this type to build the Retrofit that AuthServiceProvider and CustomerServiceProvider need.
 */
package app.di;

import app.auth.interceptor.AuthInterceptor;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public RetrofitBuilderProvider(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The interceptor is resolved on each call, before the module creates the builder.
    return provideRetrofitBuilder(module, authInterceptorProvider.get());
  }

  public static RetrofitBuilderProvider create(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new RetrofitBuilderProvider(module, authInterceptorProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(authInterceptor));
  }
}
