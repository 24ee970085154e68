package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PaymentRepository;

/**
 * A factory for {@link PaymentRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class CouponFactory implements dagger.internal.Factory<PaymentRepository> {
  private final CoreModule module;

  public CouponFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; each get() call asks CoreModule for a new PaymentRepository.
   */
  @Override
  public PaymentRepository get() {
    return provideCoupon(module);
  }

  public static CouponFactory create(CoreModule module) {
    return new CouponFactory(module);
  }

  /**
   * Static form so a CoreModule alone is enough to build it.
   */
  public static PaymentRepository provideCoupon(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePaymentRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
