/*
 * Dagger-generated members injector that sets the interactor field on an existing
 * GeneralDepositPresenter. The component obtains it through create and calls injectMembers, which
 * takes a GeneralCreditInteractor from the provider and passes it to injectInteractor; that setter
 * can also be called on its own.
 */
package com.welravel.app.ui.account_detail_activity.contract;

import app.auth.service.GeneralCreditInteractor;
import com.welravel.app.ui.account_detail_activity.general_deposit.GeneralDepositPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class GeneralDepositPresenterInjector implements MembersInjector<GeneralDepositPresenter> {
  private final Provider<GeneralCreditInteractor> interactorProvider;

  public GeneralDepositPresenterInjector(Provider<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<GeneralDepositPresenter> create(Provider<GeneralCreditInteractor> interactorProvider) {
    return new GeneralDepositPresenterInjector(interactorProvider);
  }

  @Override
  public void injectMembers(GeneralDepositPresenter instance) {
    // The provider is consulted on every call, and its scope decides whether instances are shared.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.account_detail_activity.general_deposit_fragment.GeneralDepositPresenterMsb.interactor")
  public static void injectInteractor(GeneralDepositPresenter instance, GeneralCreditInteractor interactor) {
    // This is a cross-package field write, so the target field has to be public.
    instance.interactor = interactor;
  }
}
