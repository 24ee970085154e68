/*
 * Fills a StatusModel's dependencies following Dagger's MembersInjector contract. Eight providers
 * are captured on construction, and each injectMembers call reads one value from each. Six of the
 * values go to PresenterInjector, ViewInjector and BaseAccountInjector helpers for inherited
 * fields. The call then sets the model's invoiceRepository through injectAccount and its rateView
 * through injectLimits. Only the final provider references are kept between calls.
 */
package com.ixrerex.app.ui.payments.communal.result2;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Can be reused for many models because it stores nothing about the instances it injects.
 */
public final class StatusInjector implements MembersInjector<StatusModel> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<ApiRepository> apiRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The CardRepository from here is handed to BaseAccountInjector.injectRouter.
   */
  private final Provider<CardRepository> cardRepoProvider;

  /**
   * The NotificationRepository from here is handed to BaseAccountInjector.injectCardRepo.
   */
  private final Provider<NotificationRepository> notificationRepoProvider;

  private final Provider<InvoiceRepository> invoiceRepoProvider;

  private final Provider<RateView> rateViewProvider;

  public StatusInjector(Provider<ServiceProvider> serviceProvider,
      Provider<ApiRepository> apiRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider, Provider<RateView> rateViewProvider) {
    this.serviceProvider = serviceProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.invoiceRepoProvider = invoiceRepoProvider;
    this.rateViewProvider = rateViewProvider;
  }

  /**
   * Builds the injector from the same eight providers in constructor order and returns it as a
   * MembersInjector of StatusModel.
   */
  public static MembersInjector<StatusModel> create(
      Provider<ServiceProvider> serviceProvider, Provider<ApiRepository> apiRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardRepoProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<InvoiceRepository> invoiceRepoProvider, Provider<RateView> rateViewProvider) {
    return new StatusInjector(serviceProvider, apiRepoProvider, userRepoProvider, errorHandlerProvider, cardRepoProvider, notificationRepoProvider, invoiceRepoProvider, rateViewProvider);
  }

  /**
   * Sets invoiceRepository by plain assignment, keeping null if given null; a null instance throws
   * NullPointerException.
   */
  public static void injectAccount(StatusModel instance, InvoiceRepository histRepo) {
    instance.invoiceRepository = histRepo;
  }

  /**
   * Sets rateView the same way, overwriting any earlier value.
   */
  public static void injectLimits(StatusModel instance, RateView rateView) {
    instance.rateView = rateView;
  }

  @Override
  public void injectMembers(StatusModel instance) {
    // Inherited fields come first, then invoiceRepository, then rateView; each provider is asked
    // once, and a throwing provider leaves every later field unset.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepoProvider.get());
    ViewInjector.injectUserRepository(instance, userRepoProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepoProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepoProvider.get());
    injectAccount(instance, invoiceRepoProvider.get());
    injectLimits(instance, rateViewProvider.get());
  }
}
