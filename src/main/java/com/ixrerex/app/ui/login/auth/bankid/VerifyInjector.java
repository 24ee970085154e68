/*
 * Fills the dependency fields of an existing BankIdLoginPresenter as a Dagger MembersInjector. It
 * keeps nine Providers, supplied through the constructor or create. Each injectMembers call takes
 * one value from every Provider and passes it to a static helper that writes it into the
 * presenter. The shared helpers in PresenterInjector, ViewInjector and ScreenStateInjector run
 * first, and setPresenter fills the presenter's own repository field last.
 */
package com.ixrerex.app.ui.login.auth.bankid;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.currency.rates.ScreenStateInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyInjector implements MembersInjector<BankIdLoginPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> sessionProvider;

  private final Provider<UserRepository> resourcesProvider;

  private final Provider<ErrorHandler> errorsProvider;

  /**
   * Supplies the CurrencyRepository that injectMembers passes to
   * ScreenStateInjector.injectPreferences; the type, not the field name, decides what is wired.
   */
  private final Provider<CurrencyRepository> navigatorProvider;

  private final Provider<AuthRepository> storeProvider;

  private final Provider<LoginRepository> clientProvider;

  private final Provider<CardRepository> eventsProvider;

  private final Provider<Account> presenterProvider;

  /**
   * Stores the Providers without calling or null-checking them, so a null Provider only fails,
   * with a NullPointerException, once injectMembers calls get on it.
   */
  public VerifyInjector(Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider, Provider<UserRepository> resourcesProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CurrencyRepository> navigatorProvider,
      Provider<AuthRepository> storeProvider, Provider<LoginRepository> clientProvider,
      Provider<CardRepository> eventsProvider, Provider<Account> presenterProvider) {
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
   * All nine Provider parameter types differ, so passing two of them in swapped order fails to
   * compile.
   */
  public static MembersInjector<BankIdLoginPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> resourcesProvider, Provider<ErrorHandler> errorsProvider,
      Provider<CurrencyRepository> navigatorProvider, Provider<AuthRepository> storeProvider,
      Provider<LoginRepository> clientProvider, Provider<CardRepository> eventsProvider,
      Provider<Account> presenterProvider) {
    return new VerifyInjector(appProvider, sessionProvider, resourcesProvider, errorsProvider, navigatorProvider, storeProvider, clientProvider, eventsProvider, presenterProvider);
  }

  /**
   * Writes the Account straight into the presenter's repository field, so that field must be
   * visible from this package.
   */
  public static void setPresenter(BankIdLoginPresenter instance, Account presenter) {
    instance.repository = presenter;
  }

  /**
   * Calls get once per Provider on every call; whether a value is new or shared depends on how
   * each Provider is bound.
   */
  @Override
  public void injectMembers(BankIdLoginPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, sessionProvider.get());
    ViewInjector.injectUserRepository(instance, resourcesProvider.get());
    ScreenStateInjector.injectErrors(instance, errorsProvider.get());
    ScreenStateInjector.injectPreferences(instance, navigatorProvider.get());
    ScreenStateInjector.injectNavigator(instance, storeProvider.get());
    ScreenStateInjector.injectEvents(instance, clientProvider.get());
    ScreenStateInjector.injectLogger(instance, eventsProvider.get());
    // Runs after all helper writes, so if an earlier get or helper throws, this field stays unset.
    setPresenter(instance, presenterProvider.get());
  }
}
