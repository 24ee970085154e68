/*
 * Field injector for InputPhonePresenter: injectMembers takes a value from the provider and hands
 * it to the static setter, which writes it into the presenter.
 */
package com.ixrerex.app.ui.login.auth.phone;

import app.auth.service.AuthInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the auth interactor of an existing InputPhonePresenter (the business login's first step).
 */
@DaggerGenerated
public final class InputPhonePresenterInjector implements MembersInjector<InputPhonePresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public InputPhonePresenterInjector(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<InputPhonePresenter> create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new InputPhonePresenterInjector(authInteractorProvider);
  }

  @Override
  public void injectMembers(InputPhonePresenter instance) {
    // The provider is asked on every call, so each presenter gets whatever instance it supplies at
    // that moment.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * Static, so a value can be set without a provider; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.ixrerex.app.ui.login.auth.phone.InputPhonePresenter.authInteractor")
  public static void injectAuthInteractor(InputPhonePresenter instance,
      AuthInteractor authInteractor) {
    // Direct field write (the field is protected, this class shares its package).
    instance.authInteractor = authInteractor;
  }
}
