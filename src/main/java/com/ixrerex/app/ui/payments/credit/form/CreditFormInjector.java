/*
 * Sets up a CreditListPresenter by giving it an app session through PresenterInjector and a
 * CreditRepository through injectCard, both taken from providers stored when the injector is
 * built.
 */
package com.ixrerex.app.ui.payments.credit.form;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CreditRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditFormInjector implements MembersInjector<CreditListPresenter> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<CreditRepository> creditRepoProvider;

  public CreditFormInjector(Provider<ServiceProvider> serviceProvider,
      Provider<CreditRepository> creditRepoProvider) {
    this.serviceProvider = serviceProvider;
    this.creditRepoProvider = creditRepoProvider;
  }

  public static MembersInjector<CreditListPresenter> create(
      Provider<ServiceProvider> serviceProvider,
      Provider<CreditRepository> creditRepoProvider) {
    return new CreditFormInjector(serviceProvider, creditRepoProvider);
  }

  /**
   * Sets the presenter's repository field by plain assignment, with no null check.
   */
  public static void injectCard(CreditListPresenter instance,
      CreditRepository creditRepository) {
    instance.repository = creditRepository;
  }

  @Override
  public void injectMembers(CreditListPresenter instance) {
    // The session step runs first; if its provider throws, repository is never set.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    injectCard(instance, creditRepoProvider.get());
  }
}
