/*
 * Sets the dependency fields of an existing AuthPresenter, acting as a Dagger MembersInjector. It
 * holds nine Providers, received through the constructor or the create factory. Each injectMembers
 * call reads one value from every Provider and gives it to a static helper that writes it into the
 * presenter. The shared helpers in PresenterInjector, ViewInjector and ScreenStateInjector run
 * before setPresenter, which fills the presenter's own repository field.
 */
package com.ixrerex.app.ui.login.auth.confirm;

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

public final class ConfirmInjector implements MembersInjector<AuthPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> sessionProvider;

  private final Provider<UserRepository> resourcesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  /**
   * Delivers the CurrencyRepository that injectMembers hands to
   * ScreenStateInjector.injectPreferences; the declared type, not the name, decides where it is
   * wired.
   */
  private final Provider<CurrencyRepository> navigatorProvider;

  private final Provider<AuthRepository> storeProvider;

  private final Provider<LoginRepository> clientProvider;

  private final Provider<CardRepository> eventsProvider;

  private final Provider<PaymentsAndCardsRepository> presenterProvider;

  /**
   * Saves the Providers as they are, with no get call and no null check, so a null Provider fails
   * only when injectMembers uses it.
   */
  public ConfirmInjector(Provider<ServiceProvider> appProvider,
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
   * Hands its arguments unchanged to the constructor. All nine Provider types are distinct, so any
   * reordering is a compile error.
   */
  public static MembersInjector<AuthPresenter> create(Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider, Provider<UserRepository> resourcesProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CurrencyRepository> navigatorProvider,
      Provider<AuthRepository> storeProvider, Provider<LoginRepository> clientProvider,
      Provider<CardRepository> eventsProvider,
      Provider<PaymentsAndCardsRepository> presenterProvider) {
    return new ConfirmInjector(appProvider, sessionProvider, resourcesProvider, errorsProvider, navigatorProvider, storeProvider, clientProvider, eventsProvider, presenterProvider);
  }

  /**
   * Puts the PaymentsAndCardsRepository straight into the presenter's repository field, which must
   * therefore be accessible from this package.
   */
  public static void setPresenter(AuthPresenter instance, PaymentsAndCardsRepository presenter) {
    instance.repository = presenter;
  }

  /**
   * Fetches one value from each Provider per call; how those values are shared depends on each
   * Provider's binding.
   */
  @Override
  public void injectMembers(AuthPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, sessionProvider.get());
    ViewInjector.injectUserRepository(instance, resourcesProvider.get());
    ScreenStateInjector.injectErrors(instance, errorsProvider.get());
    ScreenStateInjector.injectPreferences(instance, navigatorProvider.get());
    ScreenStateInjector.injectNavigator(instance, storeProvider.get());
    ScreenStateInjector.injectEvents(instance, clientProvider.get());
    ScreenStateInjector.injectLogger(instance, eventsProvider.get());
    // Runs last, so if an earlier get or helper throws, this field is left unset.
    setPresenter(instance, presenterProvider.get());
  }
}
