/*
 * A Dagger members injector that sets authInteractor on the StatementPeriodPresenter of the
 * presenter package, taking it from a provider. The field cannot be private, because the
 * assignment is direct.
 */
package com.welravel.app.ui.main.statement_period.presenter;

import app.auth.service.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only authInteractor on StatementPeriodPresenter.
 */
@DaggerGenerated
public final class StatementPeriodPresenterMembersInjector implements MembersInjector<StatementPeriodPresenter> {
  private final javax.inject.Provider<AuthInteractor> authInteractorProvider;

  public StatementPeriodPresenterMembersInjector(javax.inject.Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<StatementPeriodPresenter> create(javax.inject.Provider<AuthInteractor> authInteractorProvider) {
    return new StatementPeriodPresenterMembersInjector(authInteractorProvider);
  }

  @Override
  public void injectMembers(StatementPeriodPresenter instance) {
    // provider.get() runs on every injection, so whether the AuthInteractor is new or shared
    // depends on the provider's scope.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector.
   */
  @InjectedFieldSignature("com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter.authInteractor")
  public static void injectAuthInteractor(StatementPeriodPresenter instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
