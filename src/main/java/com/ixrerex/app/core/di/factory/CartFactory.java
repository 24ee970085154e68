package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.CommunalAddressService;

/**
 * A factory for {@link CommunalAddressService} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class CartFactory implements dagger.internal.Factory<CommunalAddressService> {
  /**
   * Keeps no result; every get() call asks CoreModule for the CommunalAddressService again.
   */
  private final CoreModule module;

  public CartFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CommunalAddressService get() {
    return provideCart(module);
  }

  public static CartFactory create(CoreModule module) {
    return new CartFactory(module);
  }

  /**
   * Static form, so a CoreModule alone is enough to build the service.
   */
  public static CommunalAddressService provideCart(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCommunalAddressService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
