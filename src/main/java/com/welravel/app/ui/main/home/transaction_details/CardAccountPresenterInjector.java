package com.welravel.app.ui.main.home.transaction_details;

import app.auth.service.GeneralCreditInteractor;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

/**
 * Sets a single GeneralCreditInteractor field on CardAccountPresenterMsb.
 */
@e_2
public final class CardAccountPresenterInjector implements g_2<CardAccountPresenterMsb> {
  private final k.b.c<GeneralCreditInteractor> interactorProvider;

  public CardAccountPresenterInjector(k.b.c<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static g_2<CardAccountPresenterMsb> create(
      k.b.c<GeneralCreditInteractor> interactorProvider) {
    return new CardAccountPresenterInjector(interactorProvider);
  }

  @Override
  public void a(CardAccountPresenterMsb instance) {
    // The provider is read on every injection, not when the instance is built.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Direct field assignment, so the field must stay accessible from this class.
   */
  @j_2("com.welravel.app.ui.main.home.transaction_details.CardAccountPresenterMsb.interactor")
  public static void injectInteractor(
      CardAccountPresenterMsb instance, GeneralCreditInteractor interactor) {
    instance.interactor = interactor;
  }
}
