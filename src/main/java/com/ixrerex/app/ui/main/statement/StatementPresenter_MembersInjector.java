/*
 * Fills a StatementPresenter's injectable fields from Dagger providers. injectMembers first sets
 * the app session through PresenterInjector, then the repository, and each call asks the providers
 * for their current values. injectRepository writes the package-private field directly, which is
 * why that field in StatementPresenter cannot be private.
 */
package com.ixrerex.app.ui.main.statement;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.StatementRepository2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatementPresenter_MembersInjector implements MembersInjector<StatementPresenter> {
  private final Provider<ServiceProvider> serviceProvider;
  private final Provider<StatementRepository2> repositoryProvider;

  public StatementPresenter_MembersInjector(Provider<ServiceProvider> serviceProvider,
      Provider<StatementRepository2> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<StatementPresenter> create(
      Provider<ServiceProvider> serviceProvider,
      Provider<StatementRepository2> repositoryProvider) {
    return new StatementPresenter_MembersInjector(serviceProvider, repositoryProvider);
  }

  public static void injectRepository(StatementPresenter instance,
      StatementRepository2 repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(StatementPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
