/*
 * Fills the presenter's injected fields from three providers. injectMembers first passes the core
 * service provider to PresenterInjector for the base session, then sets the error handler and card
 * repository fields. The static helpers write package-visible fields directly, which is why this
 * class lives in the presenter's package.
 */
package com.ixrerex.app.ui.moneyback.cards;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyBackCardsPresenter_MembersInjector implements MembersInjector<MoneyBackCardsPresenter> {
  /**
   * Each provider is queried on every injectMembers call, so each injected presenter receives
   * whatever instance its provider returns at that moment.
   */
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> walletServiceProvider;

  public MoneyBackCardsPresenter_MembersInjector(Provider<ServiceProvider> coreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> walletServiceProvider) {
    this.coreProvider = coreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  public static MembersInjector<MoneyBackCardsPresenter> create(
      Provider<ServiceProvider> coreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> walletServiceProvider) {
    return new MoneyBackCardsPresenter_MembersInjector(coreProvider, errorHandlerProvider, walletServiceProvider);
  }

  @Override
  public void injectMembers(MoneyBackCardsPresenter instance) {
    // The base-class session is injected first, then the presenter's own two fields.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWalletService(instance, walletServiceProvider.get());
  }

  public static void injectErrorHandler(MoneyBackCardsPresenter instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectWalletService(MoneyBackCardsPresenter instance,
      CardRepository walletService) {
    instance.walletService = walletService;
  }
}
