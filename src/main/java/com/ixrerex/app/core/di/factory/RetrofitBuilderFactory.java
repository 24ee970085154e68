/*
 * Hands out the Retrofit.Builder returned by NetworkModule.provideRetrofitBuilder, and needs no
 * input besides the module.
 */
package com.ixrerex.app.core.di.factory;

import retrofit2.Retrofit;

/**
 * A factory for {@link Retrofit.Builder} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class RetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // The module method runs again on every call, and no builder is cached in this class.
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }

  /**
   * A null builder from the module fails here as a NullPointerException with the message below.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
