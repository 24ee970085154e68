/*
 * Supplies an already constructed BankLinkPresenter with its dependencies, acting as a Dagger
 * MembersInjector. Nine Providers are captured at construction, directly or through create. Each
 * injectMembers pass obtains one value per Provider and hands it to a static helper that writes it
 * into the presenter. The shared base helpers in PresenterInjector, ViewInjector and
 * ScreenStateInjector run before setPresenter, which fills the presenter's own repository field.
 */
package com.ixrerex.app.ui.login.auth.choosebankid;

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

public final class ResetInjector implements MembersInjector<BankLinkPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> sessionProvider;

  private final Provider<UserRepository> resourcesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  /**
   * Provides the CurrencyRepository that injectMembers forwards to
   * ScreenStateInjector.injectPreferences; the declared type is what counts here, not the name.
   */
  private final Provider<CurrencyRepository> navigatorProvider;

  private final Provider<AuthRepository> storeProvider;

  private final Provider<LoginRepository> clientProvider;

  private final Provider<CardRepository> eventsProvider;

  private final Provider<PaymentsAndCardsRepository> presenterProvider;

  /**
   * Keeps references to the Providers without resolving them, so a null Provider only fails at the
   * first injectMembers call, when get is invoked on it.
   */
  public ResetInjector(Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider, Provider<UserRepository> resourcesProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CurrencyRepository> navigatorProvider,
      Provider<AuthRepository> storeProvider, Provider<LoginRepository> clientProvider,
      Provider<CardRepository> eventsProvider,
      Provider<PaymentsAndCardsRepository> presenterProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorsProvider = errorsProvider;
    this.navigatorProvider = navigatorProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.eventsProvider = eventsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector with the arguments in the constructor's order. The nine Provider types
   * are all different, so a reordered call does not compile.
   */
  public static MembersInjector<BankLinkPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> resourcesProvider, Provider<ErrorHandler> errorsProvider,
      Provider<CurrencyRepository> navigatorProvider, Provider<AuthRepository> storeProvider,
      Provider<LoginRepository> clientProvider, Provider<CardRepository> eventsProvider,
      Provider<PaymentsAndCardsRepository> presenterProvider) {
    return new ResetInjector(appProvider, sessionProvider, resourcesProvider, errorsProvider, navigatorProvider, storeProvider, clientProvider, eventsProvider, presenterProvider);
  }

  /**
   * Sets the presenter's repository field directly to the given PaymentsAndCardsRepository, so
   * that field must be reachable from this package.
   */
  public static void setPresenter(BankLinkPresenter instance,
      PaymentsAndCardsRepository presenter) {
    instance.repository = presenter;
  }

  /**
   * Each call resolves every Provider afresh through get. Whether the resolved objects are shared
   * between presenters depends on the Provider bindings.
   */
  @Override
  public void injectMembers(BankLinkPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, sessionProvider.get());
    ViewInjector.injectUserRepository(instance, resourcesProvider.get());
    ScreenStateInjector.injectErrors(instance, errorsProvider.get());
    ScreenStateInjector.injectPreferences(instance, navigatorProvider.get());
    ScreenStateInjector.injectNavigator(instance, storeProvider.get());
    ScreenStateInjector.injectEvents(instance, clientProvider.get());
    ScreenStateInjector.injectLogger(instance, eventsProvider.get());
    // Executes last; if any preceding get or helper call throws, the repository field keeps its
    // earlier value.
    setPresenter(instance, presenterProvider.get());
  }
}
