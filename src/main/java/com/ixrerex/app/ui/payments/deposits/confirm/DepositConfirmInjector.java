/*
 * Fills a DepositReceiptPresenter's dependencies after construction as a Dagger MembersInjector.
 * Seven Providers are captured at construction and read only inside injectMembers, once each per
 * call. Six values are passed to the shared PresenterInjector, ViewInjector and
 * BaseAccountInjector setters. Then injectDetails stores a DepositApi in the presenter's
 * repository field.
 */
package com.ixrerex.app.ui.payments.deposits.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.DepositApi;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositConfirmInjector implements MembersInjector<DepositReceiptPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  /**
   * Provides the DepositApi that injectDetails writes into the presenter's repository field.
   */
  private final Provider<DepositApi> detailsProvider;

  /**
   * Only records the providers; resolving them, and any failure in doing so, happens in
   * injectMembers.
   */
  public DepositConfirmInjector(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<DepositApi> detailsProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.errorProvider = errorProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailsProvider = detailsProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; its arguments mirror the constructor's.
   */
  public static MembersInjector<DepositReceiptPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<NotificationRepository> navigatorProvider,
      Provider<DepositApi> detailsProvider) {
    return new DepositConfirmInjector(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider);
  }

  /**
   * Direct field write, so repository must be reachable from this package. A null argument is
   * stored as is.
   */
  public static void injectDetails(DepositReceiptPresenter instance, DepositApi repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(DepositReceiptPresenter instance) {
    // Shared fields are filled first and the DepositApi last. An exception from any get() stops
    // the sequence and leaves the later fields unset.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // injectRouter takes the CardRepository from eventBusProvider, and injectCardRepo takes the
    // NotificationRepository from navigatorProvider; the provider names do not match these types.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    injectDetails(instance, detailsProvider.get());
  }
}
