/*
 * Injects the single interactor field of a TransactionsDetailsPresenterMsb. injectMembers takes
 * one value from the stored provider per call and passes it to the static injectInteractor, which
 * writes the field directly.
 */
package com.welravel.app.ui.main.home.transaction_details;

import app.auth.service.GeneralCreditInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class TransactionsDetailsPresenterInjector implements MembersInjector<TransactionsDetailsPresenterMsb> {
  private final javax.inject.Provider<GeneralCreditInteractor> interactorProvider;

  /**
   * The provider is stored, not called, so construction never resolves the interactor; that waits
   * until injectMembers runs.
   */
  public TransactionsDetailsPresenterInjector(javax.inject.Provider<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TransactionsDetailsPresenterMsb> create(
      javax.inject.Provider<GeneralCreditInteractor> interactorProvider) {
    return new TransactionsDetailsPresenterInjector(interactorProvider);
  }

  @Override
  public void injectMembers(TransactionsDetailsPresenterMsb instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.home.transaction_details.TransactionsDetailsPresenterMsb.interactor")
  public static void injectInteractor(
      TransactionsDetailsPresenterMsb instance, GeneralCreditInteractor interactor) {
    instance.interactor = interactor;
  }
}
