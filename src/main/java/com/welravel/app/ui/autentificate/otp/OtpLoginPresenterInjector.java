/*
 * Dagger-generated members injector that sets the auth and customer interactor fields on an
 * existing OtpLoginPresenterMsb. The component builds it with create, passing the providers in
 * auth-then-customer order, and calls injectMembers. That method draws one object from each
 * provider and hands it to the matching static setter.
 */
package com.welravel.app.ui.autentificate.otp;

import app.auth.service.AuthInteractor;
import app.auth.service.PaymentApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class OtpLoginPresenterInjector implements MembersInjector<OtpLoginPresenterMsb> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PaymentApi> customerInteractorProvider;

  public OtpLoginPresenterInjector(Provider<AuthInteractor> authInteractorProvider,
      Provider<PaymentApi> customerInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<OtpLoginPresenterMsb> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PaymentApi> customerInteractorProvider) {
    // The argument order must match the constructor: auth first, then customer.
    return new OtpLoginPresenterInjector(authInteractorProvider, customerInteractorProvider);
  }

  @Override
  public void injectMembers(OtpLoginPresenterMsb instance) {
    // Auth is set before customer. Each provider is asked once per call, and its scope decides
    // whether presenters share objects.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.otp.OtpLoginPresenterMsb.authInteractor")
  public static void injectAuthInteractor(OtpLoginPresenterMsb instance, AuthInteractor authInteractor) {
    // The target is in the same package, so a package-private field is enough.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.otp.OtpLoginPresenterMsb.customerInteractor")
  public static void injectCustomerInteractor(OtpLoginPresenterMsb instance,
      PaymentApi customerInteractor) {
    // The field is typed PaymentApi and is assigned whatever is passed, including null.
    instance.customerInteractor = customerInteractor;
  }
}
