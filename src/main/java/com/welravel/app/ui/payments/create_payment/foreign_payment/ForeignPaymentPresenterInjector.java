/*
 * Dagger members injector for ForeignPaymentPresenter: the component builds it through create()
 * with a PaymentApi provider, then calls injectMembers on a presenter it did not construct, which
 * writes that one field directly.
 */
package com.welravel.app.ui.payments.create_payment.foreign_payment;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on ForeignPaymentPresenter.
 */
@DaggerGenerated
public final class ForeignPaymentPresenterInjector implements MembersInjector<ForeignPaymentPresenter> {
  /**
   * Holds the provider rather than a PaymentApi, so the instance is resolved at injection time and
   * not when the injector is built.
   */
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public ForeignPaymentPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<ForeignPaymentPresenter> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new ForeignPaymentPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(ForeignPaymentPresenter instance) {
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.payments.create_payment.foreign_payment.ForeignPaymentPresenter.customerInteractor")
  public static void injectCustomerInteractor(ForeignPaymentPresenter instance, PaymentApi customerInteractor) {
    // A plain field write, so customerInteractor on the presenter must be visible from this
    // package.
    instance.customerInteractor = customerInteractor;
  }
}
