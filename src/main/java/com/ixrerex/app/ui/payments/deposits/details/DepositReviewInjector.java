/*
 * Injects the dependencies of a DepositReplenishPresenter after construction as a Dagger
 * MembersInjector. Seven Providers are saved when the injector is built and queried only in
 * injectMembers, each once per call. Six of the results go to the shared PresenterInjector,
 * ViewInjector and BaseAccountInjector setters. The DepositApi result is assigned to the
 * presenter's repository field through injectDetails.
 */
package com.ixrerex.app.ui.payments.deposits.details;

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

public final class DepositReviewInjector implements MembersInjector<DepositReplenishPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  /**
   * Holds the DepositApi destined for the presenter's repository field.
   */
  private final Provider<DepositApi> detailsProvider;

  /**
   * Stores the providers without calling get(), so construction resolves no dependency.
   */
  public DepositReviewInjector(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<DepositApi> detailsProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.errorProvider = errorProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailsProvider = detailsProvider;
  }

  /**
   * Static factory with the constructor's parameters that exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<DepositReplenishPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<NotificationRepository> navigatorProvider,
      Provider<DepositApi> detailsProvider) {
    return new DepositReviewInjector(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider);
  }

  /**
   * Writes repository directly, so the field needs at least package visibility. No null check is
   * made.
   */
  public static void injectDetails(DepositReplenishPresenter instance, DepositApi repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(DepositReplenishPresenter instance) {
    // Providers are read in this fixed order, once each. A throwing get() leaves every later field
    // unassigned.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // The CardRepository from eventBusProvider goes to injectRouter, and the
    // NotificationRepository from navigatorProvider goes to injectCardRepo.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    // The presenter's own DepositApi field is set last, after all shared fields.
    injectDetails(instance, detailsProvider.get());
  }
}
