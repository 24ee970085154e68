/*
 * Implements Dagger's MembersInjector for LoginPresenter. It takes nine Providers and, in
 * injectMembers, writes one value from each into the presenter. Only cardService is assigned by a
 * helper in this class. The other eight go through static helpers: one on PresenterInjector, two
 * on ViewInjector and five on ScreenStateInjector. Each value is fetched from its Provider at the
 * moment injectMembers runs, so a presenter gets whatever instances the providers yield then.
 */
package com.ixrerex.app.ui.login.auth;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.currency.rates.ScreenStateInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ServiceProvider> schedulerProvider;

  private final Provider<ApiRepository> userService;

  private final Provider<UserRepository> tokenStore;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<CurrencyRepository> sessionManager;

  private final Provider<AuthRepository> networkMonitor;

  private final Provider<LoginRepository> analyticsTracker;

  private final Provider<CardRepository> preferenceStore;

  private final Provider<PaymentsAndCardsRepository> cardService;

  /**
   * Each of the nine Providers has a different type, so the compiler rejects any argument swapped
   * here or in create.
   */
  public LoginPresenter_MembersInjector(Provider<ServiceProvider> schedulerProvider,
      Provider<ApiRepository> userService, Provider<UserRepository> tokenStore,
      Provider<ErrorHandler> errorHandler, Provider<CurrencyRepository> sessionManager,
      Provider<AuthRepository> networkMonitor, Provider<LoginRepository> analyticsTracker,
      Provider<CardRepository> preferenceStore,
      Provider<PaymentsAndCardsRepository> cardService) {
    this.schedulerProvider = schedulerProvider;
    this.userService = userService;
    this.tokenStore = tokenStore;
    this.errorHandler = errorHandler;
    this.sessionManager = sessionManager;
    this.networkMonitor = networkMonitor;
    this.analyticsTracker = analyticsTracker;
    this.preferenceStore = preferenceStore;
    this.cardService = cardService;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ServiceProvider> schedulerProvider, Provider<ApiRepository> userService,
      Provider<UserRepository> tokenStore, Provider<ErrorHandler> errorHandler,
      Provider<CurrencyRepository> sessionManager, Provider<AuthRepository> networkMonitor,
      Provider<LoginRepository> analyticsTracker, Provider<CardRepository> preferenceStore,
      Provider<PaymentsAndCardsRepository> cardService) {
    return new LoginPresenter_MembersInjector(schedulerProvider, userService, tokenStore,
        errorHandler, sessionManager, networkMonitor, analyticsTracker, preferenceStore, cardService);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The ServiceProvider goes in first, through the same PresenterInjector.injectAppSession call
    // that the lock and unlock presenter injectors use.
    PresenterInjector.injectAppSession(instance, schedulerProvider.get());
    // Providers are matched to helpers by type: ApiRepository and UserRepository go to
    // ViewInjector, while ErrorHandler, CurrencyRepository, AuthRepository, LoginRepository and
    // CardRepository go to ScreenStateInjector.
    ViewInjector.injectPreferences(instance, userService.get());
    ViewInjector.injectUserRepository(instance, tokenStore.get());
    ScreenStateInjector.injectErrors(instance, errorHandler.get());
    ScreenStateInjector.injectPreferences(instance, sessionManager.get());
    ScreenStateInjector.injectNavigator(instance, networkMonitor.get());
    ScreenStateInjector.injectEvents(instance, analyticsTracker.get());
    ScreenStateInjector.injectLogger(instance, preferenceStore.get());
    // This is the only dependency set by a helper of this class; the other eight are set through
    // the other injector classes.
    injectCardService(instance, cardService.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; the direct assignment
   * works only while LoginPresenter's cardService field is visible from this package.
   */
  public static void injectCardService(LoginPresenter instance,
      PaymentsAndCardsRepository cardService) {
    instance.cardService = cardService;
  }
}
