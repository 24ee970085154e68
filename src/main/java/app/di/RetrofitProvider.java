package app.di;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

import retrofit2.Retrofit;

/**
 * Produces Retrofit from a Retrofit.Builder. The builder is fetched fresh on each get() before the
 * module builds from it.
 */
@e_2
public final class RetrofitProvider implements h_2<Retrofit> {
  private final NetworkModule module;

  private final c<Retrofit.Builder> builderProvider;

  public RetrofitProvider(NetworkModule module, c<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitProvider create(NetworkModule module,
      c<Retrofit.Builder> builderProvider) {
    return new RetrofitProvider(module, builderProvider);
  }

  /**
   * Static, so a caller holding a builder can skip the provider.
   */
  public static Retrofit provideRetrofit(NetworkModule module, Retrofit.Builder builder) {
    return q_2.f(module.provideRetrofit(builder));
  }
}
