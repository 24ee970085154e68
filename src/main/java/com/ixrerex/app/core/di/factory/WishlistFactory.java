package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.EasyPayWrapper;

/**
 * A factory for {@link EasyPayWrapper} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class WishlistFactory implements dagger.internal.Factory<EasyPayWrapper> {
  private final CoreModule module;

  public WishlistFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each get() call asks CoreModule for the EasyPayWrapper again.
   */
  @Override
  public EasyPayWrapper get() {
    return provideWishlist(module);
  }

  public static WishlistFactory create(CoreModule module) {
    return new WishlistFactory(module);
  }

  /**
   * Static form so callers with a CoreModule can skip the factory instance.
   */
  public static EasyPayWrapper provideWishlist(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideEasyPayWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
