/*
 * Dagger-generated members injector for a LoginPresenterImpl in the same package. injectMembers
 * asks the provider for an AuthInteractor on each call and stores it through the static setter.
 */
package com.welravel.app.ui.autentificate.login;

import app.auth.service.AuthInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets only the auth interactor of an existing LoginPresenterImpl.
 */
@DaggerGenerated
public final class InputPasswordPresenterInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public InputPasswordPresenterInjector(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<LoginPresenterImpl> create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new InputPasswordPresenterInjector(authInteractorProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // The provider is queried on each injection, so whether instances are shared depends on the
    // binding's scope.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.login.LoginPresenterImpl.authInteractor")
  public static void injectAuthInteractor(LoginPresenterImpl instance,
      AuthInteractor authInteractor) {
    // The field only needs to be non-private because both classes share a package.
    instance.authInteractor = authInteractor;
  }
}
