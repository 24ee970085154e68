/*
 * Dagger members injector that fills the presenter's three @Inject fields from providers and sets
 * its app session through PresenterInjector. injectMembers calls get once per dependency on each
 * injection, in a fixed order: session, payments repository, card repository, currency repository.
 * The static inject methods write package-visible fields directly, which is why this class sits in
 * the presenter's package.
 */
package com.ixrerex.app.ui.exchange.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmExchangePresenter_MembersInjector implements MembersInjector<ConfirmExchangePresenter> {
  /**
   * Supplies the ServiceProvider that goes to PresenterInjector.injectAppSession rather than to a
   * field declared in the presenter.
   */
  private final Provider<ServiceProvider> contextProvider;

  private final Provider<PaymentsAndCardsRepository> exchangeApiProvider;

  private final Provider<CardRepository> routerProvider;

  private final Provider<CurrencyRepository> rateManagerProvider;

  public ConfirmExchangePresenter_MembersInjector(Provider<ServiceProvider> contextProvider,
      Provider<PaymentsAndCardsRepository> exchangeApiProvider,
      Provider<CardRepository> routerProvider,
      Provider<CurrencyRepository> rateManagerProvider) {
    this.contextProvider = contextProvider;
    this.exchangeApiProvider = exchangeApiProvider;
    this.routerProvider = routerProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  /**
   * Factory form, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<ConfirmExchangePresenter> create(
      Provider<ServiceProvider> contextProvider,
      Provider<PaymentsAndCardsRepository> exchangeApiProvider,
      Provider<CardRepository> routerProvider,
      Provider<CurrencyRepository> rateManagerProvider) {
    return new ConfirmExchangePresenter_MembersInjector(contextProvider, exchangeApiProvider, routerProvider, rateManagerProvider);
  }

  public static void injectRateManager(ConfirmExchangePresenter instance,
      CurrencyRepository rateManager) {
    instance.rateManager = rateManager;
  }

  public static void injectApi(ConfirmExchangePresenter instance,
      PaymentsAndCardsRepository paymentApi) {
    instance.paymentApi = paymentApi;
  }

  public static void injectRouter(ConfirmExchangePresenter instance, CardRepository router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(ConfirmExchangePresenter instance) {
    // The session is set before the repositories. Whether each get returns a new or a shared
    // instance depends on that provider's binding.
    PresenterInjector.injectAppSession(instance, contextProvider.get());
    injectApi(instance, exchangeApiProvider.get());
    injectRouter(instance, routerProvider.get());
    injectRateManager(instance, rateManagerProvider.get());
  }
}
