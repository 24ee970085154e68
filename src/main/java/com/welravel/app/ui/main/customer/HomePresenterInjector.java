/*
 * Sets the customerInteractor and authInteractor fields of a CustomerPresenter from two Dagger
 * providers, in that order, each time injectMembers is called. create is a static factory that is
 * equivalent to the constructor. The per-field static methods let a caller set one field with a
 * value it has already obtained.
 */
package com.welravel.app.ui.main.customer;

import app.auth.service.AuthInteractor;
import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class HomePresenterInjector implements MembersInjector<CustomerPresenter> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  private final javax.inject.Provider<AuthInteractor> authInteractorProvider;

  public HomePresenterInjector(
      javax.inject.Provider<PaymentApi> customerInteractorProvider,
      javax.inject.Provider<AuthInteractor> authInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<CustomerPresenter> create(
      javax.inject.Provider<PaymentApi> customerInteractorProvider,
      javax.inject.Provider<AuthInteractor> authInteractorProvider) {
    return new HomePresenterInjector(customerInteractorProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(CustomerPresenter instance) {
    // Providers are resolved at injection time, so a failing auth provider leaves
    // customerInteractor already assigned.
    injectCustomerInteractor(instance, customerInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.home.HomePresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      CustomerPresenter instance, PaymentApi customerInteractor) {
    // Direct field write with no null check.
    instance.customerInteractor = customerInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.home.HomePresenterMsb.authInteractor")
  public static void injectAuthInteractor(
      CustomerPresenter instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
