/*
 * Supplies a DepositsPresenter's fields after construction as a Dagger MembersInjector. It keeps
 * seven Providers and resolves them only inside injectMembers, once each per call. Six values go
 * to the shared PresenterInjector, ViewInjector and BaseAccountInjector setters. The seventh, an
 * InvoiceRepository, goes to the presenter through injectDetails.
 */
package com.ixrerex.app.ui.payments.deposits;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositMembersInjector implements MembersInjector<DepositsPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  /**
   * Holds the InvoiceRepository that injectDetails places in the presenter's invoiceRepository
   * field.
   */
  private final Provider<InvoiceRepository> detailsProvider;

  /**
   * Captures the providers only; no get() is called until injectMembers.
   */
  public DepositMembersInjector(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<InvoiceRepository> detailsProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.errorProvider = errorProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailsProvider = detailsProvider;
  }

  /**
   * Builds the injector and exposes it only as a MembersInjector of DepositsPresenter.
   */
  public static MembersInjector<DepositsPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<NotificationRepository> navigatorProvider,
      Provider<InvoiceRepository> detailsProvider) {
    return new DepositMembersInjector(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider);
  }

  /**
   * Direct assignment, so invoiceRepository must be visible from this package. No null check is
   * made on the argument.
   */
  public static void injectDetails(DepositsPresenter instance,
      InvoiceRepository invoiceRepository) {
    instance.invoiceRepository = invoiceRepository;
  }

  @Override
  public void injectMembers(DepositsPresenter instance) {
    // The shared fields come first and the invoice repository last. A provider that throws
    // interrupts the sequence and leaves the later fields empty.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // injectRouter gets the CardRepository from eventBusProvider, and injectCardRepo gets the
    // NotificationRepository from navigatorProvider; the names do not reflect these types.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    injectDetails(instance, detailsProvider.get());
  }
}
