package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.Order;

/**
 * A factory for {@link Order} instances produced by methods
 * annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class CheckoutFactory implements dagger.internal.Factory<Order> {
  private final CoreModule module;

  public CheckoutFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; every get() call asks CoreModule for an Order again.
   */
  @Override
  public Order get() {
    return provideCheckout(module);
  }

  public static CheckoutFactory create(CoreModule module) {
    return new CheckoutFactory(module);
  }

  /**
   * Static form so the Order can be built without a factory.
   */
  public static Order provideCheckout(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
