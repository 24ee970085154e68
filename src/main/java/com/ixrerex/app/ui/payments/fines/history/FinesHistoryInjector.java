package com.ixrerex.app.ui.payments.fines.history;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentRepository;

import h.g_2;
import k.b.c;

/**
 * Injects only the app session and a PaymentRepository; no ViewInjector or BaseAccountInjector
 * step runs here.
 */
public final class FinesHistoryInjector implements g_2<FinesHistoryPresenter> {
  private final c<ServiceProvider> context;

  private final c<PaymentRepository> store;

  public FinesHistoryInjector(c<ServiceProvider> context,
      c<PaymentRepository> store) {
    this.context = context;
    this.store = store;
  }

  public static g_2<FinesHistoryPresenter> create(c<ServiceProvider> context,
      c<PaymentRepository> store) {
    return new FinesHistoryInjector(context, store);
  }

  /**
   * Writes repository directly, so that field must stay visible from this package.
   */
  public static void setStore(FinesHistoryPresenter instance, PaymentRepository store) {
    instance.repository = store;
  }

  @Override
  public void a(FinesHistoryPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    setStore(instance, store.get());
  }
}
