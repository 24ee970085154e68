/*
 * Populates an InvoicePresenter's dependencies under Dagger's MembersInjector contract. Eight
 * providers are stored at construction, and injectMembers draws one value from each. The first six
 * go to PresenterInjector, ViewInjector and BaseAccountInjector helpers for fields the presenter
 * inherits. The last two go to injectAccount and injectProfile, which set the presenter's
 * historyRepository and invoiceRepository. The only state is the final provider references.
 */
package com.ixrerex.app.ui.payments.communal.history;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Reusable across any number of presenters, since injectMembers reads the providers afresh and
 * keeps nothing from the instance.
 */
public final class DetailInjector implements MembersInjector<InvoicePresenter> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<ApiRepository> apiRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Its CardRepository is passed to BaseAccountInjector.injectRouter.
   */
  private final Provider<CardRepository> cardRepoProvider;

  /**
   * Its NotificationRepository is passed to BaseAccountInjector.injectCardRepo.
   */
  private final Provider<NotificationRepository> notificationRepoProvider;

  private final Provider<HistoryRepository> historyRepoProvider;

  private final Provider<InvoiceRepository> invoiceRepoProvider;

  public DetailInjector(Provider<ServiceProvider> serviceProvider,
      Provider<ApiRepository> apiRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<HistoryRepository> historyRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider) {
    this.serviceProvider = serviceProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.invoiceRepoProvider = invoiceRepoProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order as the constructor and
   * returning the new injector typed as a MembersInjector.
   */
  public static MembersInjector<InvoicePresenter> create(
      Provider<ServiceProvider> serviceProvider, Provider<ApiRepository> apiRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<HistoryRepository> historyRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider) {
    return new DetailInjector(serviceProvider, apiRepoProvider, userRepoProvider, errorHandlerProvider, cardRepoProvider, notificationRepoProvider, historyRepoProvider, invoiceRepoProvider);
  }

  /**
   * Sets historyRepository by plain assignment: a null repository is stored unchanged and a null
   * instance throws NullPointerException.
   */
  public static void injectAccount(InvoicePresenter instance,
      HistoryRepository histRepository) {
    instance.historyRepository = histRepository;
  }

  /**
   * Sets invoiceRepository the same way, replacing any value already there.
   */
  public static void injectProfile(InvoicePresenter instance,
      InvoiceRepository repository) {
    instance.invoiceRepository = repository;
  }

  @Override
  public void injectMembers(InvoicePresenter instance) {
    // Inherited fields are filled before the presenter's own two; each get() runs once, and if any
    // throws, the later fields remain unset.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepoProvider.get());
    ViewInjector.injectUserRepository(instance, userRepoProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepoProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepoProvider.get());
    injectAccount(instance, historyRepoProvider.get());
    injectProfile(instance, invoiceRepoProvider.get());
  }
}
