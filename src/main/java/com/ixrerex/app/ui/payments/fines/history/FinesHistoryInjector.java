/*
 * Injects a FinesHistoryPresenter with just two values: the ServiceProvider through the shared
 * PresenterInjector, then a PaymentRepository written to its repository field.
 */
package com.ixrerex.app.ui.payments.fines.history;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinesHistoryInjector implements MembersInjector<FinesHistoryPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<PaymentRepository> store;

  public FinesHistoryInjector(Provider<ServiceProvider> context,
      Provider<PaymentRepository> store) {
    this.context = context;
    this.store = store;
  }

  public static MembersInjector<FinesHistoryPresenter> create(Provider<ServiceProvider> context,
      Provider<PaymentRepository> store) {
    return new FinesHistoryInjector(context, store);
  }

  /**
   * FinesHistoryPresenter is in this package, so repository only needs package-private access.
   */
  public static void setStore(FinesHistoryPresenter instance, PaymentRepository store) {
    instance.repository = store;
  }

  @Override
  public void injectMembers(FinesHistoryPresenter instance) {
    // Unlike the other presenter injectors here, none of the ViewInjector or BaseAccountInjector
    // setters run, so only these two fields are filled.
    PresenterInjector.injectAppSession(instance, context.get());
    setStore(instance, store.get());
  }
}
