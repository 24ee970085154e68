/*
 * Fills a HistoryPresenter from just two providers. PresenterInjector receives the
 * ServiceProvider, and injectShareInfo writes a HistoryRepository into the presenter's repository
 * field. No view or account helper runs here, so this injector sets only those two members.
 */
package com.ixrerex.app.ui.payments.requisites.history;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.HistoryRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequisitesShareInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RequisitesShareInjector(
      Provider<ServiceProvider> appProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.appProvider = appProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static MembersInjector<HistoryPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RequisitesShareInjector(appProvider, historyRepositoryProvider);
  }

  /**
   * Assigns only the repository field; it can be called alone to swap in a different
   * HistoryRepository.
   */
  public static void injectShareInfo(HistoryPresenter instance, HistoryRepository historyRepository) {
    instance.repository = historyRepository;
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    injectShareInfo(instance, historyRepositoryProvider.get());
  }
}
