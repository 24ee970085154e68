/*
 * Dagger members injector whose target, CreatePaymentPresenterImpl, lives in the own_account
 * package; the component creates it from a PaymentApi provider and calls injectMembers on each
 * presenter it hands over.
 */
package com.welravel.app.ui.payments.create_payment.form;

import app.auth.service.PaymentApi;
import com.welravel.app.ui.payments.create_payment.own_account.CreatePaymentPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on CreatePaymentPresenterImpl.
 */
@DaggerGenerated
public final class CreatePaymentPresenterInjector implements MembersInjector<CreatePaymentPresenterImpl> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public CreatePaymentPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<CreatePaymentPresenterImpl> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new CreatePaymentPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(CreatePaymentPresenterImpl instance) {
    // get() runs on every injection, so two presenters share a PaymentApi only if the provider
    // returns the same instance.
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.payments.create_payment.own_account.CreatePaymentPresenterImpl.customerInteractor")
  public static void injectCustomerInteractor(CreatePaymentPresenterImpl instance, PaymentApi customerInteractor) {
    // Written from another package, which compiles only if the field is public.
    instance.customerInteractor = customerInteractor;
  }
}
