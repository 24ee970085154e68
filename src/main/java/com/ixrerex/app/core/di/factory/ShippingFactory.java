package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.UserRepository;

/**
 * A factory for {@link UserRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class ShippingFactory implements dagger.internal.Factory<UserRepository> {
  private final CoreModule module;

  public ShippingFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; every get() call asks CoreModule for a new UserRepository.
   */
  @Override
  public UserRepository get() {
    return provideShipping(module);
  }

  public static ShippingFactory create(CoreModule module) {
    return new ShippingFactory(module);
  }

  /**
   * Static form usable without creating a factory.
   */
  public static UserRepository provideShipping(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
