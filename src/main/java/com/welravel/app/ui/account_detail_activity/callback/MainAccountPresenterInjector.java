/*
 * Dagger-generated members injector that fills the interactor field of an already constructed
 * MainAccountPresenter. The component gets it through create and calls injectMembers, which pulls
 * a GeneralCreditInteractor from the provider and hands it to the static setter.
 */
package com.welravel.app.ui.account_detail_activity.callback;

import app.auth.service.GeneralCreditInteractor;
import com.welravel.app.ui.account_detail_activity.main_account.MainAccountPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class MainAccountPresenterInjector implements MembersInjector<MainAccountPresenter> {
  private final Provider<GeneralCreditInteractor> interactorProvider;

  public MainAccountPresenterInjector(Provider<GeneralCreditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MainAccountPresenter> create(Provider<GeneralCreditInteractor> interactorProvider) {
    return new MainAccountPresenterInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MainAccountPresenter instance) {
    // The provider is asked on each call, so whether presenters share one interactor depends on
    // how that binding is scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.account_detail_activity.main_account_fragment.MainAccountPresenterMsb.interactor")
  public static void injectInteractor(MainAccountPresenter instance, GeneralCreditInteractor interactor) {
    // This writes the field directly from another package, so the presenter's interactor field
    // must be public.
    instance.interactor = interactor;
  }
}
