/*
 * Dagger-generated members injector that sets three interactor fields on a LoginPresenter that
 * already exists. The component keeps the three providers and calls injectMembers. That method
 * asks each provider in turn and passes each result to its own static setter, and callers can also
 * use those setters directly to fill one field.
 */
package com.welravel.app.ui.autentificate;

import app.auth.service.AuthInteractor;
import app.auth.service.GeneralCreditInteractor;
import app.auth.service.PaymentApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Injects three fields into an existing LoginPresenter; create and the constructor take the
 * providers in the same order: auth, customer, settings.
 */
@DaggerGenerated
public final class LoginPresenterInjector implements MembersInjector<LoginPresenter> {
  /**
   * The three providers are held for the injector's lifetime and are only queried inside
   * injectMembers.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PaymentApi> customerInteractorProvider;

  private final Provider<GeneralCreditInteractor> settingsInteractorProvider;

  public LoginPresenterInjector(Provider<AuthInteractor> authInteractorProvider,
      Provider<PaymentApi> customerInteractorProvider,
      Provider<GeneralCreditInteractor> settingsInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PaymentApi> customerInteractorProvider,
      Provider<GeneralCreditInteractor> settingsInteractorProvider) {
    return new LoginPresenterInjector(authInteractorProvider, customerInteractorProvider, settingsInteractorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are filled one after another in a fixed order: auth, customer, settings. Each
    // provider is asked once per injection, and its binding scope decides whether separate
    // presenters receive the same object.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectCustomerInteractor(instance, customerInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.LoginPresenter.authInteractor")
  public static void injectAuthInteractor(LoginPresenter instance, AuthInteractor authInteractor) {
    // LoginPresenter is in this package, so its fields only need to be non-private for these
    // direct writes.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.LoginPresenter.customerInteractor")
  public static void injectCustomerInteractor(LoginPresenter instance, PaymentApi customerInteractor) {
    // The customer field is typed PaymentApi. The setter stores whatever it receives, null
    // included.
    instance.customerInteractor = customerInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.LoginPresenter.settingsInteractor")
  public static void injectSettingsInteractor(LoginPresenter instance,
      GeneralCreditInteractor settingsInteractor) {
    // The settings field takes a GeneralCreditInteractor, the same type the account presenters
    // receive.
    instance.settingsInteractor = settingsInteractor;
  }
}
