/*
 * Dagger members injector that fills a MainPresenter's fields from twelve providers. injectMembers
 * first sets the inherited fields through PresenterInjector, ViewInjector and BaseAccountInjector,
 * then the presenter's own seven fields through the static inject methods here. Each value comes
 * from a provider's get at injection time, not at construction. The NotificationRepository
 * provider is read twice: once for the base card repository field and once for settingsHelper.
 */
package com.ixrerex.app.ui.main;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Provider fields are named independently of the types they supply. injectMembers shows which
   * field each value lands in.
   */
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<UserRepository> storageProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> networkProvider;

  private final Provider<NotificationRepository> sessionProvider;

  private final Provider<PaymentsAndCardsRepository> apiProvider;

  private final Provider<PushController> paymentProvider;

  private final Provider<GooglePayController> cacheProvider;

  private final Provider<RateView> tokenProvider;

  private final Provider<Account> settingsProvider;

  private final Provider<Search> walletProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers calls get.
   */
  public MainPresenterMembersInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> repositoryProvider, Provider<UserRepository> storageProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> networkProvider,
      Provider<NotificationRepository> sessionProvider,
      Provider<PaymentsAndCardsRepository> apiProvider, Provider<PushController> paymentProvider,
      Provider<GooglePayController> cacheProvider, Provider<RateView> tokenProvider,
      Provider<Account> settingsProvider, Provider<Search> walletProvider) {
    this.coreProvider = coreProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.paymentProvider = paymentProvider;
    this.cacheProvider = cacheProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
    this.walletProvider = walletProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order as the constructor, and
   * returns a new injector.
   */
  public static MembersInjector<MainPresenter> create(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> repositoryProvider, Provider<UserRepository> storageProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> networkProvider,
      Provider<NotificationRepository> sessionProvider,
      Provider<PaymentsAndCardsRepository> apiProvider, Provider<PushController> paymentProvider,
      Provider<GooglePayController> cacheProvider, Provider<RateView> tokenProvider,
      Provider<Account> settingsProvider, Provider<Search> walletProvider) {
    return new MainPresenterMembersInjector(coreProvider, repositoryProvider, storageProvider,
        errorHandlerProvider, networkProvider, sessionProvider, apiProvider, paymentProvider, cacheProvider, tokenProvider, settingsProvider, walletProvider);
  }

  /**
   * Each static setter writes one presenter field directly. injectMembers calls all seven, and one
   * can also be called on its own to set a single field.
   */
  public static void injectSecondaryField(MainPresenter instance, Account walletHelper) {
    instance.walletHelper = walletHelper;
  }

  public static void injectTertiaryField(MainPresenter instance, Search requisitesManager) {
    instance.requisitesManager = requisitesManager;
  }

  public static void injectQuaternaryField(MainPresenter instance, GooglePayController navigator) {
    instance.navigator = navigator;
  }

  public static void injectQuinaryField(MainPresenter instance,
      NotificationRepository settingsHelper) {
    instance.settingsHelper = settingsHelper;
  }

  public static void injectSenaryField(MainPresenter instance, PushController startupManager) {
    instance.startupManager = startupManager;
  }

  public static void injectSeptenaryField(MainPresenter instance, RateView sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectOctonaryField(MainPresenter instance,
      PaymentsAndCardsRepository ratesRepository) {
    instance.ratesRepository = ratesRepository;
  }

  /**
   * Called once per presenter instance. The base-class injectors run before the presenter's own
   * fields, and every provider is read once except sessionProvider, which is read twice.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, repositoryProvider.get());
    ViewInjector.injectUserRepository(instance, storageProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The CardRepository provider fills the base router field.
    BaseAccountInjector.injectRouter(instance, networkProvider.get());
    // The NotificationRepository provider fills the base card repository field here and
    // settingsHelper below. Each get call may return a different instance unless the binding is
    // scoped.
    BaseAccountInjector.injectCardRepo(instance, sessionProvider.get());
    // The PaymentsAndCardsRepository provider fills ratesRepository.
    injectOctonaryField(instance, apiProvider.get());
    injectSenaryField(instance, paymentProvider.get());
    injectQuinaryField(instance, sessionProvider.get());
    injectQuaternaryField(instance, cacheProvider.get());
    injectSeptenaryField(instance, tokenProvider.get());
    injectSecondaryField(instance, settingsProvider.get());
    injectTertiaryField(instance, walletProvider.get());
  }
}
