package com.ixrerex.app.ui.payments.requisites.history;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.HistoryRepository;

import h.g_2;
import k.b.c;

/**
 * Fills a HistoryPresenter with only the app session and a HistoryRepository. None of the view or
 * base-account injectors run here.
 */
public final class RequisitesShareInjector implements g_2<HistoryPresenter> {
  private final c<ServiceProvider> appProvider;
  private final c<HistoryRepository> historyRepositoryProvider;

  public RequisitesShareInjector(
      c<ServiceProvider> appProvider,
      c<HistoryRepository> historyRepositoryProvider) {
    this.appProvider = appProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static g_2<HistoryPresenter> create(
      c<ServiceProvider> appProvider,
      c<HistoryRepository> historyRepositoryProvider) {
    return new RequisitesShareInjector(appProvider, historyRepositoryProvider);
  }

  /**
   * Sets the presenter's repository field directly, so that field must stay visible to this
   * package.
   */
  public static void injectShareInfo(HistoryPresenter instance, HistoryRepository historyRepository) {
    instance.repository = historyRepository;
  }

  @Override
  public void a(HistoryPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    injectShareInfo(instance, historyRepositoryProvider.get());
  }
}
