/*
 * Dagger fills EditPaymentPresenter's lateinit customerInteractor through this class: create()
 * wraps the PaymentApi provider, and injectMembers asks it for an instance when the component
 * injects the presenter.
 */
package com.welravel.app.ui.payments.edit_payment.edit;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on EditPaymentPresenter.
 */
@DaggerGenerated
public final class EditPaymentPresenterInjector implements MembersInjector<EditPaymentPresenter> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public EditPaymentPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<EditPaymentPresenter> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new EditPaymentPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(EditPaymentPresenter instance) {
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.payments.edit_payment.edit.EditPaymentPresenter.customerInteractor")
  public static void injectCustomerInteractor(EditPaymentPresenter instance, PaymentApi customerInteractor) {
    // Kotlin exposes a lateinit property's backing field with the property's visibility, so this
    // assignment reaches it directly; until it runs, any request the presenter makes throws
    // UninitializedPropertyAccessException.
    instance.customerInteractor = customerInteractor;
  }
}
