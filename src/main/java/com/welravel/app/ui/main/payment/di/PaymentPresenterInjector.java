/*
 * Sets the customerInteractor field of a PaymentPresenterMsb. injectMembers obtains one value from
 * the stored Dagger provider on every call and passes it to the static injectCustomerInteractor.
 */
package com.welravel.app.ui.main.payment.di;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PaymentPresenterInjector implements MembersInjector<PaymentPresenterMsb> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public PaymentPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<PaymentPresenterMsb> create(
      javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new PaymentPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(PaymentPresenterMsb instance) {
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.payment.PaymentPresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      PaymentPresenterMsb instance, PaymentApi customerInteractor) {
    // Assigned directly to the field with no null check, and no reference to the instance is kept
    // here.
    instance.customerInteractor = customerInteractor;
  }
}
