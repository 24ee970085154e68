/*
 * Supplies the Retrofit instance to Dagger by handing a Retrofit.Builder to
 * NetworkModule.provideRetrofit. get resolves the builder from its provider each time and passes
 * it on. The static provideRetrofit rejects a null result with a NullPointerException.
 * AuthServiceProvider and CustomerServiceProvider take their Retrofit from a provider of this
 * type.
 */
package app.di;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitProvider(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitProvider create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitProvider(module, builderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(builder));
  }
}
