/*
 * Dagger members injector for ResultPresenterImpl that fills in the app session, a templates
 * repository and a rate service from three providers.
 */
package com.ixrerex.app.ui.exchange.result;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResultPresenterFactory implements MembersInjector<ResultPresenterImpl> {
  private final Provider<ServiceProvider> coreProvider;

  /**
   * Supplies the presenter's transferService field.
   */
  private final Provider<TemplatesRepository> transferServiceProvider;

  /**
   * Supplies the presenter's exchangeService field, which receives the result flag.
   */
  private final Provider<RateView> exchangeServiceProvider;

  public ResultPresenterFactory(Provider<ServiceProvider> coreProvider,
      Provider<TemplatesRepository> transferServiceProvider,
      Provider<RateView> exchangeServiceProvider) {
    this.coreProvider = coreProvider;
    this.transferServiceProvider = transferServiceProvider;
    this.exchangeServiceProvider = exchangeServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector under its
   * interface type.
   */
  public static MembersInjector<ResultPresenterImpl> create(
      Provider<ServiceProvider> coreProvider,
      Provider<TemplatesRepository> transferServiceProvider,
      Provider<RateView> exchangeServiceProvider) {
    return new ResultPresenterFactory(coreProvider, transferServiceProvider, exchangeServiceProvider);
  }

  @Override
  public void injectMembers(ResultPresenterImpl instance) {
    // Gets one instance from each provider on every call, setting the session first and then the
    // two repository fields.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    injectTransferService(instance, transferServiceProvider.get());
    injectExchangeService(instance, exchangeServiceProvider.get());
  }

  /**
   * These public static setters let a single field be injected directly without going through the
   * providers.
   */
  public static void injectTransferService(ResultPresenterImpl instance,
      TemplatesRepository transferService) {
    instance.transferService = transferService;
  }

  public static void injectExchangeService(ResultPresenterImpl instance,
      RateView exchangeService) {
    instance.exchangeService = exchangeService;
  }
}
