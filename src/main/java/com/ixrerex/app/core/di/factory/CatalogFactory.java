package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.OrderRepository;

/**
 * A factory for {@link OrderRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class CatalogFactory implements dagger.internal.Factory<OrderRepository> {
  private final CoreModule module;

  public CatalogFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; every get() call asks CoreModule for the OrderRepository again.
   */
  @Override
  public OrderRepository get() {
    return provideCatalog(module);
  }

  public static CatalogFactory create(CoreModule module) {
    return new CatalogFactory(module);
  }

  /**
   * Static form, usable without a factory instance, given a CoreModule.
   */
  public static OrderRepository provideCatalog(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOrderRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
