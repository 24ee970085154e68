package com.welravel.app.ui.account_detail_activity.injection;

import app.auth.service.GeneralCreditInteractor;

import h.g_2;
import h.m.e_2;
import h.m.j_2;

import k.b.c;

@e_2
public final class GeneralCreditPresenterMembersInjector implements g_2<GeneralCreditPresenterMsb> {
  private final c<GeneralCreditInteractor> interactorProvider;

  public GeneralCreditPresenterMembersInjector(c<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static g_2<GeneralCreditPresenterMsb> create(
      c<GeneralCreditInteractor> interactorProvider) {
    return new GeneralCreditPresenterMembersInjector(interactorProvider);
  }

  // Injects the provided interactor into the presenter.
  @Override
  public void a(GeneralCreditPresenterMsb instance) {
    // interactorProvider.get() is called once for each a() call, and its result is assigned
    // unchecked.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * The annotation string names the target field. Keep it in step if that field is renamed.
   */
  @j_2("com.welravel.app.ui.account_detail_activity.general_credit_fragment.GeneralCreditPresenterMsb.interactor")
  public static void injectInteractor(GeneralCreditPresenterMsb instance,
      GeneralCreditInteractor interactor) {
    instance.interactor = interactor;
  }
}
