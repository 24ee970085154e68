/*
 * Fills the injectable members of a ForexBidsPresenterImpl from seven javax.inject providers,
 * which are captured once, either through the constructor or through the static create factory.
 * Each injectMembers call pulls one value from every provider. Six of those values go to the
 * static helpers of PresenterInjector, ViewInjector and BaseAccountInjector, and the seventh, an
 * OrderData, goes into the presenter's repository field through injectOrder. Nothing is cached
 * between calls, so injecting two presenters queries each provider twice.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForexOrderInjector implements MembersInjector<ForexBidsPresenterImpl> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<ErrorHandler> errorsProvider;
  private final Provider<CardRepository> repositoryProvider;
  private final Provider<NotificationRepository> preferencesProvider;
  /**
   * Source of the OrderData that injectOrder stores in the presenter; it is the only provider here
   * whose value does not go to a shared helper.
   */
  private final Provider<OrderData> orderProvider;

  public ForexOrderInjector(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<OrderData> orderProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.orderProvider = orderProvider;
  }

  /**
   * Builds exactly what the constructor builds, but returns it as the MembersInjector interface so
   * callers need not depend on this class.
   */
  public static MembersInjector<ForexBidsPresenterImpl> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<OrderData> orderProvider) {
    return new ForexOrderInjector(
        appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider, orderProvider);
  }

  /**
   * Assigns the presenter's repository field directly, so that field must be visible from this
   * package; it can be called alone to set only the order data.
   */
  public static void injectOrder(ForexBidsPresenterImpl instance, OrderData order) {
    instance.repository = order;
  }

  @Override
  public void injectMembers(ForexBidsPresenterImpl instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // The CardRepository from repositoryProvider is handed to injectRouter, and the next step
    // hands the NotificationRepository from preferencesProvider to injectCardRepo.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());

    // The presenter's own field is set last, after all shared helpers have run.
    injectOrder(instance, orderProvider.get());
  }
}
