/*
 * Hands out the OkHttpClient.Builder returned by NetworkModule.provideOkHttpBuilderAlt, and needs
 * no input besides the module.
 */
package com.ixrerex.app.core.di.factory;

import okhttp3.OkHttpClient;

/**
 * A factory for {@link OkHttpClient.Builder} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class OkHttpBuilderAltFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public OkHttpBuilderAltFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call goes back to the module method, and this class stores no builder between calls.
    return provideOkHttpBuilderAlt(module);
  }

  public static OkHttpBuilderAltFactory create(NetworkModule module) {
    return new OkHttpBuilderAltFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static OkHttpClient.Builder provideOkHttpBuilderAlt(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpBuilderAlt(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
