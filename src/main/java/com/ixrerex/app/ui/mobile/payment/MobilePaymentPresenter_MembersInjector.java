/*
 * A Dagger MembersInjector that fills a MobilePaymentPresenter's injected fields from nine
 * providers. injectMembers first sets fields from the presenter's base classes through
 * PresenterInjector, ViewInjector and BaseAccountInjector, then the presenter's own four fields.
 * errorHandlerProvider is read twice: once for the base class and once for the presenter's own
 * errorHandler.
 */
package com.ixrerex.app.ui.mobile.payment;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePaymentPresenter_MembersInjector implements MembersInjector<MobilePaymentPresenter> {

  /**
   * Provider names do not match what they supply; the type parameters do. For example, feeProvider
   * yields a CardRepository that is handed to injectRouter.
   */
  private final Provider<ServiceProvider> coreContext;

  private final Provider<ApiRepository> cardService;

  private final Provider<UserRepository> walletProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> feeProvider;

  private final Provider<NotificationRepository> userProvider;

  private final Provider<PaymentsAndCardsRepository> mobileServiceProvider;

  private final Provider<HistoryRepository> historyServiceProvider;

  private final Provider<TemplatesRepository> templateServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers calls get().
   */
  public MobilePaymentPresenter_MembersInjector(Provider<ServiceProvider> coreContext,
      Provider<ApiRepository> cardService, Provider<UserRepository> walletProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> feeProvider,
      Provider<NotificationRepository> userProvider,
      Provider<PaymentsAndCardsRepository> mobileServiceProvider,
      Provider<HistoryRepository> historyServiceProvider,
      Provider<TemplatesRepository> templateServiceProvider) {
    this.coreContext = coreContext;
    this.cardService = cardService;
    this.walletProvider = walletProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.feeProvider = feeProvider;
    this.userProvider = userProvider;
    this.mobileServiceProvider = mobileServiceProvider;
    this.historyServiceProvider = historyServiceProvider;
    this.templateServiceProvider = templateServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<MobilePaymentPresenter> create(
      Provider<ServiceProvider> coreContext, Provider<ApiRepository> cardService,
      Provider<UserRepository> walletProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> feeProvider, Provider<NotificationRepository> userProvider,
      Provider<PaymentsAndCardsRepository> mobileServiceProvider,
      Provider<HistoryRepository> historyServiceProvider,
      Provider<TemplatesRepository> templateServiceProvider) {
    return new MobilePaymentPresenter_MembersInjector(coreContext, cardService, walletProvider, errorHandlerProvider, feeProvider, userProvider, mobileServiceProvider, historyServiceProvider, templateServiceProvider);
  }

  /**
   * These helpers assign the presenter's package-private fields directly, so this class must stay
   * in the presenter's package.
   */
  public static void injectHistoryService(MobilePaymentPresenter instance,
      HistoryRepository historyService) {
    instance.historyService = historyService;
  }

  public static void injectErrorHandler(MobilePaymentPresenter instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMobileService(MobilePaymentPresenter instance,
      PaymentsAndCardsRepository mobileService) {
    instance.mobileService = mobileService;
  }

  public static void injectTemplateService(MobilePaymentPresenter instance,
      TemplatesRepository templateService) {
    instance.templateService = templateService;
  }

  @Override
  public void injectMembers(MobilePaymentPresenter instance) {
    // Each get() runs at injection time, so every injected presenter receives whatever its
    // provider returns at that moment.
    PresenterInjector.injectAppSession(instance, coreContext.get());
    ViewInjector.injectPreferences(instance, cardService.get());
    ViewInjector.injectUserRepository(instance, walletProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, feeProvider.get());
    BaseAccountInjector.injectCardRepo(instance, userProvider.get());
    // The presenter's own fields are set after the base-class fields, so base setup has already
    // run when they are assigned.
    injectMobileService(instance, mobileServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectHistoryService(instance, historyServiceProvider.get());
    injectTemplateService(instance, templateServiceProvider.get());
  }
}
