package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.OrderData;

/**
 * A factory for {@link OrderData} instances produced by methods
 * annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class SettingsFactory implements dagger.internal.Factory<OrderData> {
  private final CoreModule module;

  public SettingsFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; each get() call asks CoreModule for new OrderData.
   */
  @Override
  public OrderData get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(CoreModule module) {
    return new SettingsFactory(module);
  }

  /**
   * Static form, usable without creating a factory.
   */
  public static OrderData provideSettings(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOrderData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
