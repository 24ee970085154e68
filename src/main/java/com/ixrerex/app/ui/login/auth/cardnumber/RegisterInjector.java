/*
 * Performs Dagger members injection for a CardNumberLoginPresenter that has already been created.
 * The injector holds nine Providers, set once by the constructor or by create. On each
 * injectMembers call it pulls a value from every Provider and forwards it to a static helper that
 * stores it on the presenter. Shared helpers from PresenterInjector, ViewInjector and
 * ScreenStateInjector go first, and the presenter's own repository field is written last through
 * setPresenter.
 */
package com.ixrerex.app.ui.login.auth.cardnumber;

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

public final class RegisterInjector implements MembersInjector<CardNumberLoginPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> sessionProvider;

  private final Provider<UserRepository> resourcesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  /**
   * Holds the CurrencyRepository that injectMembers gives to
   * ScreenStateInjector.injectPreferences; go by the declared type when rewiring, not the field
   * name.
   */
  private final Provider<CurrencyRepository> navigatorProvider;

  private final Provider<AuthRepository> storeProvider;

  private final Provider<LoginRepository> clientProvider;

  private final Provider<CardRepository> eventsProvider;

  private final Provider<PaymentsAndCardsRepository> presenterProvider;

  /**
   * Only stores the Providers; none is invoked here, so a missing binding or a null Provider
   * surfaces later, when injectMembers calls get.
   */
  public RegisterInjector(Provider<ServiceProvider> appProvider,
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
   * Forwards its arguments unchanged to the constructor. Because every Provider type is distinct,
   * arguments given in the wrong order are rejected by the compiler.
   */
  public static MembersInjector<CardNumberLoginPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> resourcesProvider, Provider<ErrorHandler> errorsProvider,
      Provider<CurrencyRepository> navigatorProvider, Provider<AuthRepository> storeProvider,
      Provider<LoginRepository> clientProvider, Provider<CardRepository> eventsProvider,
      Provider<PaymentsAndCardsRepository> presenterProvider) {
    return new RegisterInjector(appProvider, sessionProvider, resourcesProvider, errorsProvider, navigatorProvider, storeProvider, clientProvider, eventsProvider, presenterProvider);
  }

  /**
   * Assigns the PaymentsAndCardsRepository directly to the presenter's repository field. Being
   * static, it needs no injector instance.
   */
  public static void setPresenter(CardNumberLoginPresenter instance,
      PaymentsAndCardsRepository presenter) {
    instance.repository = presenter;
  }

  /**
   * Calls get exactly once on each Provider per call. Injecting the same presenter twice therefore
   * overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(CardNumberLoginPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, sessionProvider.get());
    ViewInjector.injectUserRepository(instance, resourcesProvider.get());
    ScreenStateInjector.injectErrors(instance, errorsProvider.get());
    ScreenStateInjector.injectPreferences(instance, navigatorProvider.get());
    ScreenStateInjector.injectNavigator(instance, storeProvider.get());
    ScreenStateInjector.injectEvents(instance, clientProvider.get());
    ScreenStateInjector.injectLogger(instance, eventsProvider.get());
    // Comes after every helper call, so an exception in any earlier step leaves the repository
    // field unassigned.
    setPresenter(instance, presenterProvider.get());
  }
}
