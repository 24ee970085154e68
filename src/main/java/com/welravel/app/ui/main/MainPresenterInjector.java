/*
 * Fills three fields of a MainPresenterImpl from Dagger providers. injectMembers asks each
 * provider for a value in a fixed order (auth, then customer, then settings) and assigns it
 * through the matching static setter. The setters write the fields directly, so the fields must be
 * reachable from this package. They can also be called on their own to set one field with a value
 * the caller already has.
 */
package com.welravel.app.ui.main;

import app.auth.service.AuthInteractor;
import app.auth.service.GeneralCreditInteractor;
import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MainPresenterInjector implements MembersInjector<MainPresenterImpl> {
  /**
   * Held as a provider rather than a value, so nothing is resolved at construction and each
   * injectMembers call asks again.
   */
  private final javax.inject.Provider<AuthInteractor> authInteractorProvider;

  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  private final javax.inject.Provider<GeneralCreditInteractor> settingsInteractorProvider;

  public MainPresenterInjector(
      javax.inject.Provider<AuthInteractor> authInteractorProvider,
      javax.inject.Provider<PaymentApi> customerInteractorProvider,
      javax.inject.Provider<GeneralCreditInteractor> settingsInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static MembersInjector<MainPresenterImpl> create(
      javax.inject.Provider<AuthInteractor> authInteractorProvider,
      javax.inject.Provider<PaymentApi> customerInteractorProvider,
      javax.inject.Provider<GeneralCreditInteractor> settingsInteractorProvider) {
    return new MainPresenterInjector(
        authInteractorProvider, customerInteractorProvider, settingsInteractorProvider);
  }

  @Override
  public void injectMembers(MainPresenterImpl instance) {
    // If a provider throws, the fields assigned before it stay set and the later ones keep their
    // old values.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectCustomerInteractor(instance, customerInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.MainPresenterMsb.authInteractor")
  public static void injectAuthInteractor(
      MainPresenterImpl instance, AuthInteractor authInteractor) {
    // Assigns whatever the provider returned, null included, with no check of its own.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.MainPresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(
      MainPresenterImpl instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.MainPresenterMsb.settingsInteractor")
  public static void injectSettingsInteractor(
      MainPresenterImpl instance, GeneralCreditInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }
}
