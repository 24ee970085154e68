package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.TemplatesRepository;

/**
 * A factory for {@link TemplatesRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class PaymentFactory implements dagger.internal.Factory<TemplatesRepository> {
  private final CoreModule module;

  public PaymentFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; each get() call asks CoreModule for a new TemplatesRepository.
   */
  @Override
  public TemplatesRepository get() {
    return providePayment(module);
  }

  public static PaymentFactory create(CoreModule module) {
    return new PaymentFactory(module);
  }

  /**
   * Static form so callers with a CoreModule can skip the factory instance.
   */
  public static TemplatesRepository providePayment(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideTemplatesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
