/*
 * Dagger members injector for ForeignAccountPresenter; the component builds it via create() and
 * injects the presenter when setComponent receives an ActivityComponent, setting only the
 * PaymentApi field.
 */
package com.welravel.app.ui.payments.edit_payment.foreign_account;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on ForeignAccountPresenter.
 */
@DaggerGenerated
public final class ForeignAccountPresenterInjector implements MembersInjector<ForeignAccountPresenter> {
  /**
   * The provider decides whether each injection gets a new or a shared PaymentApi; this class only
   * calls get().
   */
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public ForeignAccountPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<ForeignAccountPresenter> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new ForeignAccountPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(ForeignAccountPresenter instance) {
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.payments.edit_payment.foreign_account.ForeignAccountPresenter.customerInteractor")
  public static void injectCustomerInteractor(ForeignAccountPresenter instance, PaymentApi customerInteractor) {
    // Overwrites any earlier value, so a second injection replaces the interactor for later calls.
    instance.customerInteractor = customerInteractor;
  }
}
