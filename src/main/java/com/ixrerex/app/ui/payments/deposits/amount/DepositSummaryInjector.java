/*
 * Completes a DepositAmountPresenter after construction as a Dagger MembersInjector. Seven
 * Providers are stored up front and read only in injectMembers, each once per call. Six of the
 * values are passed to the shared PresenterInjector, ViewInjector and BaseAccountInjector setters.
 * The seventh, a DepositApi, is written to the presenter's repository field through injectDetails.
 */
package com.ixrerex.app.ui.payments.deposits.amount;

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

public final class DepositSummaryInjector implements MembersInjector<DepositAmountPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  /**
   * Supplies the DepositApi that becomes the presenter's repository field.
   */
  private final Provider<DepositApi> detailsProvider;

  /**
   * Stores the providers without resolving them, so a failing binding is only noticed when
   * injectMembers is called.
   */
  public DepositSummaryInjector(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<DepositApi> detailsProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.errorProvider = errorProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailsProvider = detailsProvider;
  }

  /**
   * Factory with the same parameters as the constructor; the caller receives only the
   * MembersInjector interface.
   */
  public static MembersInjector<DepositAmountPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<NotificationRepository> navigatorProvider,
      Provider<DepositApi> detailsProvider) {
    return new DepositSummaryInjector(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider);
  }

  /**
   * Sets the repository field directly, which therefore cannot be private. The DepositApi is
   * stored as passed, with no null check.
   */
  public static void injectDetails(DepositAmountPresenter instance, DepositApi repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(DepositAmountPresenter instance) {
    // Every provider's get() runs once, in this order. If one throws, the fields after it are
    // never assigned.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // The CardRepository from eventBusProvider feeds injectRouter, and the NotificationRepository
    // from navigatorProvider feeds injectCardRepo.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    injectDetails(instance, detailsProvider.get());
  }
}
