package com.welravel.app.ui.main.home.transaction_details;

import app.auth.service.GeneralCreditInteractor;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

/**
 * Sets a single GeneralCreditInteractor field on TransactionsDetailsPresenterMsb.
 */
@e_2
public final class TransactionsDetailsPresenterInjector implements g_2<TransactionsDetailsPresenterMsb> {
  private final k.b.c<GeneralCreditInteractor> interactorProvider;

  public TransactionsDetailsPresenterInjector(k.b.c<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static g_2<TransactionsDetailsPresenterMsb> create(
      k.b.c<GeneralCreditInteractor> interactorProvider) {
    return new TransactionsDetailsPresenterInjector(interactorProvider);
  }

  @Override
  public void a(TransactionsDetailsPresenterMsb instance) {
    // The provider is read on every injection, not when the instance is built.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Direct field assignment, so the field must stay accessible from this package.
   */
  @j_2("com.welravel.app.ui.main.home.transaction_details.TransactionsDetailsPresenterMsb.interactor")
  public static void injectInteractor(
      TransactionsDetailsPresenterMsb instance, GeneralCreditInteractor interactor) {
    instance.interactor = interactor;
  }
}
