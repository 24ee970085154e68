/*
 * Injects the single interactor field of a CardAccountPresenterMsb from a Dagger provider.
 * injectMembers calls the provider once per call and hands the result to the static
 * injectInteractor, which assigns it directly.
 */
package com.welravel.app.ui.main.home.transaction_details;

import app.auth.service.GeneralCreditInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CardAccountPresenterInjector implements MembersInjector<CardAccountPresenterMsb> {
  private final javax.inject.Provider<GeneralCreditInteractor> interactorProvider;

  public CardAccountPresenterInjector(javax.inject.Provider<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CardAccountPresenterMsb> create(
      javax.inject.Provider<GeneralCreditInteractor> interactorProvider) {
    return new CardAccountPresenterInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CardAccountPresenterMsb instance) {
    // A null returned by the provider is assigned as it is; this class does no checking.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.home.transaction_details.CardAccountPresenterMsb.interactor")
  public static void injectInteractor(
      CardAccountPresenterMsb instance, GeneralCreditInteractor interactor) {
    instance.interactor = interactor;
  }
}
