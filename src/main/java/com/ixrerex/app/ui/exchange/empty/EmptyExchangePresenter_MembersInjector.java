/*
 * Dagger members injector for the card-order presenter. injectMembers first sets the app session
 * through PresenterInjector, then writes the AuthRepository into the cardApi field.
 */
package com.ixrerex.app.ui.exchange.empty;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyExchangePresenter_MembersInjector implements MembersInjector<EmptyExchangePresenter> {
  private final Provider<ServiceProvider> contextProvider;

  private final Provider<AuthRepository> repositoryProvider;

  public EmptyExchangePresenter_MembersInjector(Provider<ServiceProvider> contextProvider,
      Provider<AuthRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EmptyExchangePresenter> create(
      Provider<ServiceProvider> contextProvider,
      Provider<AuthRepository> repositoryProvider) {
    return new EmptyExchangePresenter_MembersInjector(contextProvider, repositoryProvider);
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the presenter's package.
   */
  public static void injectCardApi(EmptyExchangePresenter instance, AuthRepository cardApi) {
    instance.cardApi = cardApi;
  }

  @Override
  public void injectMembers(EmptyExchangePresenter instance) {
    PresenterInjector.injectAppSession(instance, contextProvider.get());
    injectCardApi(instance, repositoryProvider.get());
  }
}
