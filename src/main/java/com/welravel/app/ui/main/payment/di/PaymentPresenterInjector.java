package com.welravel.app.ui.main.payment.di;

import app.auth.service.PaymentApi;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

/**
 * Sets only customerInteractor, which holds a PaymentApi despite its name.
 */
@e_2
public final class PaymentPresenterInjector implements g_2<PaymentPresenterMsb> {
  private final k.b.c<PaymentApi> customerInteractorProvider;

  public PaymentPresenterInjector(k.b.c<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static g_2<PaymentPresenterMsb> create(
      k.b.c<PaymentApi> customerInteractorProvider) {
    return new PaymentPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void a(PaymentPresenterMsb instance) {
    // Each injection calls get() again rather than reusing an earlier value.
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  /**
   * Direct assignment, so the field must stay accessible from this class.
   */
  @j_2("com.welravel.app.ui.main.payment.PaymentPresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      PaymentPresenterMsb instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }
}
