/*
 * Injects a CreditModel's dependencies per Dagger's MembersInjector contract. Seven providers are
 * stored at construction, and injectMembers pulls one value from each. PresenterInjector,
 * ViewInjector and BaseAccountInjector set six inherited fields, and injectAccount then sets the
 * model's own invoiceRepository. The steps match StatusInjector's, without the RateView step.
 */
package com.ixrerex.app.ui.payments.credit;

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

/**
 * Keeps only final provider references, so one injector can fill any number of CreditModel
 * instances.
 */
public final class CreditInjector implements MembersInjector<CreditModel> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<ApiRepository> apiRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Feeds BaseAccountInjector.injectRouter with a CardRepository.
   */
  private final Provider<CardRepository> cardRepoProvider;

  /**
   * Feeds BaseAccountInjector.injectCardRepo with a NotificationRepository.
   */
  private final Provider<NotificationRepository> notificationRepoProvider;

  private final Provider<InvoiceRepository> invoiceRepoProvider;

  public CreditInjector(Provider<ServiceProvider> serviceProvider,
      Provider<ApiRepository> apiRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider) {
    this.serviceProvider = serviceProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.invoiceRepoProvider = invoiceRepoProvider;
  }

  /**
   * Static counterpart of the constructor, taking the seven providers in the same order.
   */
  public static MembersInjector<CreditModel> create(
      Provider<ServiceProvider> serviceProvider, Provider<ApiRepository> apiRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider) {
    return new CreditInjector(serviceProvider, apiRepoProvider, userRepoProvider, errorHandlerProvider, cardRepoProvider, notificationRepoProvider, invoiceRepoProvider);
  }

  /**
   * Assigns invoiceRepository directly: a null value is stored unchanged, a null instance throws
   * NullPointerException, and a second call overwrites the first.
   */
  public static void injectAccount(CreditModel instance, InvoiceRepository histRepo) {
    instance.invoiceRepository = histRepo;
  }

  @Override
  public void injectMembers(CreditModel instance) {
    // Each provider is asked once, in this order; if one throws, the steps after it do not run and
    // their fields keep their prior values.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepoProvider.get());
    ViewInjector.injectUserRepository(instance, userRepoProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepoProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepoProvider.get());
    injectAccount(instance, invoiceRepoProvider.get());
  }
}
