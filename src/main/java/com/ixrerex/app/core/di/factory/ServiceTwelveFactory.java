/*
 * Supplies PaymentRepository2 by forwarding each get() to the no-argument
 * CoreModule.providePaymentRepository2; the only rule applied is the non-null check, which throws
 * a NullPointerException with the @Provides message.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PaymentRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTwelveFactory implements Factory<PaymentRepository2> {
  private final CoreModule module;

  public ServiceTwelveFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PaymentRepository2 get() {
    return proxyProvideServiceTwelve(module);
  }

  public static com.ixrerex.app.core.di.factory.ServiceTwelveFactory create(CoreModule module) {
    return new ServiceTwelveFactory(module);
  }

  public static PaymentRepository2 proxyProvideServiceTwelve(CoreModule instance) {
    return Preconditions.checkNotNull(instance.providePaymentRepository2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
