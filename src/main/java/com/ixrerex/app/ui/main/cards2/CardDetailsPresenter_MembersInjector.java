/*
 * Fills the dependencies of CardDetailsPresenter as a dagger MembersInjector. It keeps one
 * Provider per dependency type, taken by the constructor or the static create factory.
 * injectMembers calls get() on the providers each time it runs: it first passes values to the
 * base-class injector helpers, then sets this class's own fields through its static setters. The
 * userSession, errorHandler, cardDataService and configRepository providers are each read twice
 * per call, and an unscoped dagger Provider may return a new object on each get(), so the base
 * class and this class can receive different instances.
 */
package com.ixrerex.app.ui.main.cards2;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsPresenter_MembersInjector implements MembersInjector<CardDetailsPresenter> {
  /**
   * Each field holds a Provider, not a value, so a new lookup happens on every injectMembers call.
   */
  private final Provider<ServiceProvider> componentProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userSessionProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> cardDataServiceProvider;

  private final Provider<NotificationRepository> configRepositoryProvider;

  private final Provider<PaymentsAndCardsRepository> cardServiceProvider;

  private final Provider<StatementRepository2> statementRepositoryProvider;

  private final Provider<PushController> settingsRepositoryProvider;

  private final Provider<GooglePayController> navigatorProvider;

  private final Provider<CommunalAddressService> analyticsProvider;

  /**
   * Stores the providers as given, with no null checks; the parameter order has to match create
   * and its callers.
   */
  public CardDetailsPresenter_MembersInjector(
      Provider<ServiceProvider> componentProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userSessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardDataServiceProvider,
      Provider<NotificationRepository> configRepositoryProvider,
      Provider<PaymentsAndCardsRepository> cardServiceProvider,
      Provider<StatementRepository2> statementRepositoryProvider,
      Provider<PushController> settingsRepositoryProvider,
      Provider<GooglePayController> navigatorProvider,
      Provider<CommunalAddressService> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cardDataServiceProvider = cardDataServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.statementRepositoryProvider = statementRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CardDetailsPresenter> create(
      Provider<ServiceProvider> componentProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userSessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardDataServiceProvider,
      Provider<NotificationRepository> configRepositoryProvider,
      Provider<PaymentsAndCardsRepository> cardServiceProvider,
      Provider<StatementRepository2> statementRepositoryProvider,
      Provider<PushController> settingsRepositoryProvider,
      Provider<GooglePayController> navigatorProvider,
      Provider<CommunalAddressService> analyticsProvider) {
    return new CardDetailsPresenter_MembersInjector(componentProvider, apiRepositoryProvider, userSessionProvider, errorHandlerProvider, cardDataServiceProvider, configRepositoryProvider, cardServiceProvider, statementRepositoryProvider, settingsRepositoryProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CardDetailsPresenter instance) {
    // The base-class helpers run before this class's own setters, so base fields are set first.
    PresenterInjector.injectAppSession(instance, componentProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userSessionProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The cardDataService provider feeds injectRouter, and the configRepository provider feeds
    // injectCardRepo.
    BaseAccountInjector.injectRouter(instance, cardDataServiceProvider.get());
    BaseAccountInjector.injectCardRepo(instance, configRepositoryProvider.get());
    // From here, each @Inject field of CardDetailsPresenter gets its own get() result, with
    // errorHandler going to the field errorHandler4.
    injectUserSession(instance, userSessionProvider.get());
    injectCardService(instance, cardServiceProvider.get());
    injectStatementRepository(instance, statementRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectCardDataService(instance, cardDataServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The presenter's fields have package access and this class is in the same package, which lets
   * these static setters assign them directly.
   */
  public static void injectAnalytics(CardDetailsPresenter instance,
      CommunalAddressService analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(CardDetailsPresenter instance,
      GooglePayController navigator) {
    instance.navigator = navigator;
  }

  /**
   * The setter name differs from the field: it writes errorHandler4.
   */
  public static void injectErrorHandler(CardDetailsPresenter instance,
      ErrorHandler errorHandler4) {
    instance.errorHandler4 = errorHandler4;
  }

  public static void injectConfigRepository(CardDetailsPresenter instance,
      NotificationRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSettingsRepository(CardDetailsPresenter instance,
      PushController settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCardService(CardDetailsPresenter instance,
      PaymentsAndCardsRepository cardService) {
    instance.cardService = cardService;
  }

  public static void injectStatementRepository(CardDetailsPresenter instance,
      StatementRepository2 statementRepository) {
    instance.statementRepository = statementRepository;
  }

  /**
   * This setter sets the subclass field only; the same provider's value also goes to the base
   * class through ViewInjector.injectUserRepository.
   */
  public static void injectUserSession(CardDetailsPresenter instance, UserRepository userSession) {
    instance.userSession = userSession;
  }

  /**
   * Sets the subclass field, while the base class gets the same provider's value through
   * BaseAccountInjector.injectRouter.
   */
  public static void injectCardDataService(CardDetailsPresenter instance,
      CardRepository cardDataService) {
    instance.cardDataService = cardDataService;
  }
}
