package com.welravel.app.ui.autentificate.login;

import app.auth.service.AuthInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets only the auth interactor of an existing InputPasswordPresenterMsb.
 */
@DaggerGenerated
public final class InputPasswordPresenterInjector implements MembersInjector<InputPasswordPresenterMsb> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public InputPasswordPresenterInjector(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<InputPasswordPresenterMsb> create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new InputPasswordPresenterInjector(authInteractorProvider);
  }

  @Override
  public void injectMembers(InputPasswordPresenterMsb instance) {
    // One get() per injected instance; sharing follows the provider's scope.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.autentificate.password_check.InputPasswordPresenterMsb.authInteractor")
  public static void injectAuthInteractor(InputPasswordPresenterMsb instance,
      AuthInteractor authInteractor) {
    // Direct field write, so the field cannot be private.
    instance.authInteractor = authInteractor;
  }
}
