package com.ixrerex.app.ui.payments.forex.bids;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.OrderData;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import h.g_2;
import k.b.c;

/**
 * Fills a ForexBidsPresenterImpl from seven suppliers. Each dependency is fetched on every call to
 * a, not when the injector is built.
 */
public final class ForexOrderInjector implements g_2<ForexBidsPresenterImpl> {
  private final c<ServiceProvider> appProvider;
  private final c<ApiRepository> sessionProvider;
  private final c<UserRepository> apiProvider;
  private final c<ErrorHandler> errorsProvider;
  private final c<CardRepository> repositoryProvider;
  private final c<NotificationRepository> preferencesProvider;
  private final c<OrderData> orderProvider;

  public ForexOrderInjector(
      c<ServiceProvider> appProvider,
      c<ApiRepository> sessionProvider,
      c<UserRepository> apiProvider,
      c<ErrorHandler> errorsProvider,
      c<CardRepository> repositoryProvider,
      c<NotificationRepository> preferencesProvider,
      c<OrderData> orderProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.orderProvider = orderProvider;
  }

  public static g_2<ForexBidsPresenterImpl> create(
      c<ServiceProvider> appProvider,
      c<ApiRepository> sessionProvider,
      c<UserRepository> apiProvider,
      c<ErrorHandler> errorsProvider,
      c<CardRepository> repositoryProvider,
      c<NotificationRepository> preferencesProvider,
      c<OrderData> orderProvider) {
    return new ForexOrderInjector(
        appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider, orderProvider);
  }

  /**
   * Writes the presenter's repository field directly, so that field must stay visible to this
   * package. A null order is stored as is.
   */
  public static void injectOrder(ForexBidsPresenterImpl instance, OrderData order) {
    instance.repository = order;
  }

  @Override
  public void a(ForexBidsPresenterImpl instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    // sessionProvider supplies the ApiRepository, which goes to injectPreferences. Match suppliers
    // by type rather than by field name.
    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // repositoryProvider holds the CardRepository, which is passed to injectRouter.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());

    // Runs last, after the shared base-account setup.
    injectOrder(instance, orderProvider.get());
  }
}
