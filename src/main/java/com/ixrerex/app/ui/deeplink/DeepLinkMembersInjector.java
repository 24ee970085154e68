/*
 * Fills the injectable fields of a DeepLinkActivity from ten providers that are stored at
 * construction and only queried when injectMembers runs. injectMembers first passes values to the
 * shared static injectors of the base layers (PresenterInjector, ViewInjector,
 * BaseAccountInjector). It then calls this class's own static setters, so inherited fields are
 * filled before the activity's own four. Each setter can also be called on its own to set a single
 * field.
 */
package com.ixrerex.app.ui.deeplink;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkMembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> analyticsProvider;

  private final Provider<UserRepository> preferencesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  private final Provider<CardRepository> walletProvider;

  private final Provider<NotificationRepository> reglamentProvider;

  private final Provider<PushController> loaderProvider;

  private final Provider<PaymentsAndCardsRepository> settingsProvider;

  private final Provider<Account> routerProvider;

  private final Provider<Search> officesProvider;

  /**
   * Only stores the providers and calls no get() here, so building the injector resolves nothing,
   * and each injectMembers call asks every provider again.
   */
  public DeepLinkMembersInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> analyticsProvider, Provider<UserRepository> preferencesProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CardRepository> walletProvider,
      Provider<NotificationRepository> reglamentProvider, Provider<PushController> loaderProvider,
      Provider<PaymentsAndCardsRepository> settingsProvider, Provider<Account> routerProvider,
      Provider<Search> officesProvider) {
    this.coreProvider = coreProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorsProvider = errorsProvider;
    this.walletProvider = walletProvider;
    this.reglamentProvider = reglamentProvider;
    this.loaderProvider = loaderProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.officesProvider = officesProvider;
  }

  /**
   * Static factory that returns a new injector over the same ten providers, taken in the
   * constructor's order.
   */
  public static MembersInjector<DeepLinkActivity> create(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> analyticsProvider, Provider<UserRepository> preferencesProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CardRepository> walletProvider,
      Provider<NotificationRepository> reglamentProvider, Provider<PushController> loaderProvider,
      Provider<PaymentsAndCardsRepository> settingsProvider, Provider<Account> routerProvider,
      Provider<Search> officesProvider) {
    return new DeepLinkMembersInjector(coreProvider, analyticsProvider, preferencesProvider, errorsProvider, walletProvider, reglamentProvider, loaderProvider, settingsProvider, routerProvider, officesProvider);
  }

  /**
   * Unqualified calls to injectRouter inside this class resolve to this method, which sets the
   * activity's Account field, not to BaseAccountInjector.injectRouter.
   */
  public static void injectRouter(DeepLinkActivity instance, Account router) {
    instance.router = router;
  }

  public static void injectOffices(DeepLinkActivity instance, Search offices) {
    instance.offices = offices;
  }

  public static void injectLoader(DeepLinkActivity instance, PushController loader) {
    instance.loader = loader;
  }

  /**
   * Writes the activity's settings field directly, so that field must be visible to this package
   * for the class to compile.
   */
  public static void injectSettings(DeepLinkActivity instance,
      PaymentsAndCardsRepository settings) {
    instance.settings = settings;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Base-layer fields go first: the ServiceProvider through PresenterInjector, then the
    // ApiRepository and UserRepository through ViewInjector.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, analyticsProvider.get());
    ViewInjector.injectUserRepository(instance, preferencesProvider.get());
    // BaseAccountInjector receives the ErrorHandler, then a CardRepository through its
    // injectRouter and a NotificationRepository through its injectCardRepo.
    BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
    BaseAccountInjector.injectRouter(instance, walletProvider.get());
    BaseAccountInjector.injectCardRepo(instance, reglamentProvider.get());
    // The activity's own fields come last, each from its matching provider. Reusing this injector
    // runs all ten get() calls again, and whether that yields the same objects depends on how each
    // provider is bound.
    injectLoader(instance, loaderProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectOffices(instance, officesProvider.get());
  }
}
