/*
 * A Dagger members injector that sets StatementPeriodPresenter.customerInteractor from a provider.
 * The assignment is direct, so the field cannot be private.
 */
package com.welravel.app.ui.main.statement_period.accounts;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on StatementPeriodPresenter.
 */
@DaggerGenerated
public final class StatementPeriodPresenterInjector implements MembersInjector<StatementPeriodPresenter> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public StatementPeriodPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<StatementPeriodPresenter> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new StatementPeriodPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(StatementPeriodPresenter instance) {
    // provider.get() runs on every injection, so whether the PaymentApi is new or shared depends
    // on the provider's scope.
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector.
   */
  @InjectedFieldSignature("com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenter.customerInteractor")
  public static void injectCustomerInteractor(StatementPeriodPresenter instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }
}
