/*
 * Sets the interactor field of a GeneralCreditPresenterMsb for Dagger. create() or the constructor
 * keeps a provider. injectMembers() asks that provider for one interactor on each call and passes
 * it to injectInteractor(), which writes the field.
 */
package com.welravel.app.ui.account_detail_activity.injection;

import app.auth.service.GeneralCreditInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralCreditPresenterMembersInjector implements MembersInjector<GeneralCreditPresenterMsb> {
  private final Provider<GeneralCreditInteractor> interactorProvider;

  public GeneralCreditPresenterMembersInjector(Provider<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<GeneralCreditPresenterMsb> create(
      Provider<GeneralCreditInteractor> interactorProvider) {
    return new GeneralCreditPresenterMembersInjector(interactorProvider);
  }

  // Injects the provided interactor into the presenter.
  @Override
  public void injectMembers(GeneralCreditPresenterMsb instance) {
    // get() is called on every injection, so whether presenters share one interactor depends on
    // the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.account_detail_activity.general_credit_fragment.GeneralCreditPresenterMsb.interactor")
  public static void injectInteractor(GeneralCreditPresenterMsb instance,
      GeneralCreditInteractor interactor) {
    // The field is assigned directly, so it must stay visible to this class.
    instance.interactor = interactor;
  }
}
