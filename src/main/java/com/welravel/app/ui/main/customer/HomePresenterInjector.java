package com.welravel.app.ui.main.customer;

import app.auth.service.AuthInteractor;
import app.auth.service.PaymentApi;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

/**
 * Sets two fields of CustomerPresenter; the customer provider yields PaymentApi.
 */
@e_2
public final class HomePresenterInjector implements g_2<CustomerPresenter> {
  private final k.b.c<PaymentApi> customerInteractorProvider;

  private final k.b.c<AuthInteractor> authInteractorProvider;

  public HomePresenterInjector(
      k.b.c<PaymentApi> customerInteractorProvider,
      k.b.c<AuthInteractor> authInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static g_2<CustomerPresenter> create(
      k.b.c<PaymentApi> customerInteractorProvider,
      k.b.c<AuthInteractor> authInteractorProvider) {
    // The providers are stored here and read only when a instance is injected.
    return new HomePresenterInjector(customerInteractorProvider, authInteractorProvider);
  }

  @Override
  public void a(CustomerPresenter instance) {
    // Each call gets a value from each provider, customer first, then auth.
    injectCustomerInteractor(instance, customerInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay accessible from this class.
   */
  @j_2("com.welravel.app.ui.main.home.HomePresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      CustomerPresenter instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }

  @j_2("com.welravel.app.ui.main.home.HomePresenterMsb.authInteractor")
  public static void injectAuthInteractor(
      CustomerPresenter instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
