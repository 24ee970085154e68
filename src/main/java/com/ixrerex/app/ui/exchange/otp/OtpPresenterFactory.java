/*
 * Dagger members injector for OtpPresenterImpl. injectMembers takes one instance from each
 * provider, assigns the app session through PresenterInjector and then puts the payment repository
 * into the presenter's field.
 */
package com.ixrerex.app.ui.exchange.otp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OtpPresenterFactory implements MembersInjector<OtpPresenterImpl> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<PaymentsAndCardsRepository> paymentServiceProvider;

  public OtpPresenterFactory(Provider<ServiceProvider> coreProvider,
      Provider<PaymentsAndCardsRepository> paymentServiceProvider) {
    this.coreProvider = coreProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<OtpPresenterImpl> create(
      Provider<ServiceProvider> coreProvider,
      Provider<PaymentsAndCardsRepository> paymentServiceProvider) {
    return new OtpPresenterFactory(coreProvider, paymentServiceProvider);
  }

  @Override
  public void injectMembers(OtpPresenterImpl instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    // Providers are resolved on each call, so each injected presenter gets whatever instance its
    // provider yields at that moment.
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(OtpPresenterImpl instance,
      PaymentsAndCardsRepository paymentService) {
    instance.paymentService = paymentService;
  }
}
