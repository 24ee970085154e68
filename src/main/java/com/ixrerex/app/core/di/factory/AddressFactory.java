package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.CreditRepository;

/**
 * A factory for {@link CreditRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class AddressFactory implements dagger.internal.Factory<CreditRepository> {
  private final CoreModule module;

  public AddressFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each get() call asks CoreModule for the CreditRepository again.
   */
  @Override
  public CreditRepository get() {
    return provideAddress(module);
  }

  public static AddressFactory create(CoreModule module) {
    return new AddressFactory(module);
  }

  /**
   * Static form so a CoreModule alone is enough to build it.
   */
  public static CreditRepository provideAddress(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCreditRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
