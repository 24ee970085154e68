package com.ixrerex.app.ui.exchange.otp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import h.g_2;
import k.b.c;

/**
 * Injects the app session and the payment repository into an OtpPresenterImpl. Providers are read
 * on each injection, not at construction.
 */
public final class OtpPresenterFactory implements g_2<OtpPresenterImpl> {
  private final c<ServiceProvider> coreProvider;

  private final c<PaymentsAndCardsRepository> paymentServiceProvider;

  public OtpPresenterFactory(c<ServiceProvider> coreProvider,
      c<PaymentsAndCardsRepository> paymentServiceProvider) {
    this.coreProvider = coreProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static g_2<OtpPresenterImpl> create(
      c<ServiceProvider> coreProvider,
      c<PaymentsAndCardsRepository> paymentServiceProvider) {
    return new OtpPresenterFactory(coreProvider, paymentServiceProvider);
  }

  @Override
  public void a(OtpPresenterImpl instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field in OtpPresenterImpl cannot be made
   * private.
   */
  public static void injectPaymentService(OtpPresenterImpl instance,
      PaymentsAndCardsRepository paymentService) {
    instance.paymentService = paymentService;
  }
}
