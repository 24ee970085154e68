package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.DepositApi;

/**
 * A factory for {@link DepositApi} instances produced by
 * methods annotated with {@code @Provides} in {@link CoreModule}.
 */
public final class BannerFactory implements dagger.internal.Factory<DepositApi> {
  private final CoreModule module;

  public BannerFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; every get() call asks CoreModule for the DepositApi again.
   */
  @Override
  public DepositApi get() {
    return provideBanner(module);
  }

  public static BannerFactory create(CoreModule module) {
    return new BannerFactory(module);
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static DepositApi provideBanner(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideDepositApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
