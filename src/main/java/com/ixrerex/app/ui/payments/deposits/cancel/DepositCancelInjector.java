/*
 * Fills a DepositCancelPresenter's two dependencies as a Dagger MembersInjector. The app session
 * goes through PresenterInjector and the DepositApi through injectDetails. Unlike the other
 * deposit injectors, it makes no ViewInjector or BaseAccountInjector calls.
 */
package com.ixrerex.app.ui.payments.deposits.cancel;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.DepositApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositCancelInjector implements MembersInjector<DepositCancelPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<DepositApi> detailsProvider;

  /**
   * Keeps both providers unresolved until injectMembers runs.
   */
  public DepositCancelInjector(Provider<ServiceProvider> appContextProvider, Provider<DepositApi> detailsProvider) {
    this.appContextProvider = appContextProvider;
    this.detailsProvider = detailsProvider;
  }

  public static MembersInjector<DepositCancelPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<DepositApi> detailsProvider) {
    return new DepositCancelInjector(appContextProvider, detailsProvider);
  }

  /**
   * Assigns the api field directly and stores the value as given, with no null check.
   */
  public static void injectDetails(DepositCancelPresenter instance, DepositApi api) {
    instance.api = api;
  }

  @Override
  public void injectMembers(DepositCancelPresenter instance) {
    // The session is set before the api. If the first get() throws, the api field stays unset.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    injectDetails(instance, detailsProvider.get());
  }
}
