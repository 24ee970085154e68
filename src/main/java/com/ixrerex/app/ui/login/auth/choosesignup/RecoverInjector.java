/*
 * Injects dependencies into a ChooseSignUpPresenter after it has been constructed, as a Dagger
 * MembersInjector. Nine Providers are fixed when the injector is built through the constructor or
 * create. Every injectMembers call fetches one value from each Provider and passes it to a static
 * helper that stores it on the presenter. The shared helpers from PresenterInjector, ViewInjector
 * and ScreenStateInjector come first, and setPresenter writes the presenter's own repository field
 * at the end.
 */
package com.ixrerex.app.ui.login.auth.choosesignup;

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

public final class RecoverInjector implements MembersInjector<ChooseSignUpPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> sessionProvider;

  private final Provider<UserRepository> resourcesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  /**
   * Yields the CurrencyRepository that injectMembers passes on to
   * ScreenStateInjector.injectPreferences; rely on the type, not the field name.
   */
  private final Provider<CurrencyRepository> navigatorProvider;

  private final Provider<AuthRepository> storeProvider;

  private final Provider<LoginRepository> clientProvider;

  private final Provider<CardRepository> eventsProvider;

  private final Provider<PaymentsAndCardsRepository> presenterProvider;

  /**
   * Assigns the Providers without touching them, so a null Provider goes unnoticed until
   * injectMembers calls get and a NullPointerException is thrown.
   */
  public RecoverInjector(Provider<ServiceProvider> appProvider,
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
   * Passes all nine Providers to the constructor in the same order. Since their types differ, a
   * mismatched order is caught at compile time.
   */
  public static MembersInjector<ChooseSignUpPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> resourcesProvider, Provider<ErrorHandler> errorsProvider,
      Provider<CurrencyRepository> navigatorProvider, Provider<AuthRepository> storeProvider,
      Provider<LoginRepository> clientProvider, Provider<CardRepository> eventsProvider,
      Provider<PaymentsAndCardsRepository> presenterProvider) {
    return new RecoverInjector(appProvider, sessionProvider, resourcesProvider, errorsProvider, navigatorProvider, storeProvider, clientProvider, eventsProvider, presenterProvider);
  }

  /**
   * Stores the PaymentsAndCardsRepository directly in the presenter's repository field. As a
   * static method, it can be called without any injector.
   */
  public static void setPresenter(ChooseSignUpPresenter instance,
      PaymentsAndCardsRepository presenter) {
    instance.repository = presenter;
  }

  /**
   * Resolves each Provider once per call. Running it again on the same presenter replaces all nine
   * fields with whatever the Providers return then.
   */
  @Override
  public void injectMembers(ChooseSignUpPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, sessionProvider.get());
    ViewInjector.injectUserRepository(instance, resourcesProvider.get());
    ScreenStateInjector.injectErrors(instance, errorsProvider.get());
    ScreenStateInjector.injectPreferences(instance, navigatorProvider.get());
    ScreenStateInjector.injectNavigator(instance, storeProvider.get());
    ScreenStateInjector.injectEvents(instance, clientProvider.get());
    ScreenStateInjector.injectLogger(instance, eventsProvider.get());
    // Placed after all helper calls, so a failure in any earlier step means the repository field
    // is never written.
    setPresenter(instance, presenterProvider.get());
  }
}
