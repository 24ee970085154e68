package com.welravel.app.ui.main;

import app.auth.service.AuthInteractor;
import app.auth.service.GeneralCreditInteractor;
import app.auth.service.PaymentApi;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

/**
 * Sets three fields of MainPresenterImpl. Provider names differ from their types: the customer
 * provider yields PaymentApi and the settings provider yields GeneralCreditInteractor.
 */
@e_2
public final class MainPresenterInjector implements g_2<MainPresenterImpl> {
  private final k.b.c<AuthInteractor> authInteractorProvider;

  private final k.b.c<PaymentApi> customerInteractorProvider;

  private final k.b.c<GeneralCreditInteractor> settingsInteractorProvider;

  public MainPresenterInjector(
      k.b.c<AuthInteractor> authInteractorProvider,
      k.b.c<PaymentApi> customerInteractorProvider,
      k.b.c<GeneralCreditInteractor> settingsInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  /**
   * Same as the constructor; the providers are only read when a instance is injected.
   */
  public static g_2<MainPresenterImpl> create(
      k.b.c<AuthInteractor> authInteractorProvider,
      k.b.c<PaymentApi> customerInteractorProvider,
      k.b.c<GeneralCreditInteractor> settingsInteractorProvider) {
    return new MainPresenterInjector(
        authInteractorProvider, customerInteractorProvider, settingsInteractorProvider);
  }

  @Override
  public void a(MainPresenterImpl instance) {
    // Each call gets a fresh value from every provider, in the order auth, customer, settings.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectCustomerInteractor(instance, customerInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and accessible from this class.
   */
  @j_2("com.welravel.app.ui.main.MainPresenterMsb.authInteractor")
  public static void injectAuthInteractor(
      MainPresenterImpl instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  @j_2("com.welravel.app.ui.main.MainPresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      MainPresenterImpl instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }

  @j_2("com.welravel.app.ui.main.MainPresenterMsb.settingsInteractor")
  public static void injectSettingsInteractor(
      MainPresenterImpl instance, GeneralCreditInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }
}
