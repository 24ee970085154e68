/*
 * Hands out the OkHttpClient.Builder from NetworkModule.provideOkHttpBuilder.
 * OkHttpBuilderAltFactory has the same output type, so the two differ only in which module method
 * they call.
 */
package com.ixrerex.app.core.di.factory;

import okhttp3.OkHttpClient;

/**
 * A factory for {@link OkHttpClient.Builder} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class OkHttpBuilderFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public OkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The module is asked again on every call, and no builder is kept here.
    return provideOkHttpBuilder(module);
  }

  public static OkHttpBuilderFactory create(NetworkModule module) {
    return new OkHttpBuilderFactory(module);
  }

  /**
   * A null builder from the module is rejected with a NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
