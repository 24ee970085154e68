/*
 * Fills a PhoneBaseFragment's injectable fields from eight providers, under Dagger's
 * MembersInjector contract. The providers are only stored at construction. injectMembers resolves
 * each one with get() and passes them in order: first to PresenterInjector and ViewInjector for
 * the inherited session, preferences and user repository, then to ScreenStateInjector for five
 * more values. Last, it sets the fragment's own cardRepository through injectData.
 */
package com.ixrerex.app.ui.guest.phone;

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
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneMembersInjector implements MembersInjector<PhoneBaseFragment> {
  /**
   * Field names do not follow their types: routerProvider supplies the CurrencyRepository,
   * stateProvider the AuthRepository, sessionProvider the LoginRepository and dataProvider the
   * CardRepository.
   */
  private final Provider<ServiceProvider> coreProvider;
  private final Provider<ApiRepository> configProvider;
  private final Provider<UserRepository> modelProvider;
  private final Provider<ErrorHandler> errorProvider;
  private final Provider<CurrencyRepository> routerProvider;
  private final Provider<AuthRepository> stateProvider;
  private final Provider<LoginRepository> sessionProvider;
  private final Provider<CardRepository> dataProvider;

  /**
   * Stores the eight providers as given; the parameter order is the one create uses.
   */
  public PhoneMembersInjector(Provider<ServiceProvider> provider,
                                   Provider<ApiRepository> provider2,
                                   Provider<UserRepository> provider3,
                                   Provider<ErrorHandler> provider4,
                                   Provider<CurrencyRepository> provider5,
                                   Provider<AuthRepository> provider6,
                                   Provider<LoginRepository> provider7,
                                   Provider<CardRepository> provider8) {
    this.coreProvider = provider;
    this.configProvider = provider2;
    this.modelProvider = provider3;
    this.errorProvider = provider4;
    this.routerProvider = provider5;
    this.stateProvider = provider6;
    this.sessionProvider = provider7;
    this.dataProvider = provider8;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<PhoneBaseFragment> create(Provider<ServiceProvider> provider,
                                                               Provider<ApiRepository> provider2,
                                                               Provider<UserRepository> provider3,
                                                               Provider<ErrorHandler> provider4,
                                                               Provider<CurrencyRepository> provider5,
                                                               Provider<AuthRepository> provider6,
                                                               Provider<LoginRepository> provider7,
                                                               Provider<CardRepository> provider8) {
    return new PhoneMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  /**
   * Assigns the field directly, so cardRepository must be visible from this package.
   */
  public static void injectData(PhoneBaseFragment phoneBaseFragment, CardRepository cardRepository) {
    phoneBaseFragment.cardRepository = cardRepository;
  }

  @Override
  public void injectMembers(PhoneBaseFragment phoneBaseFragment) {
    PresenterInjector.injectAppSession(phoneBaseFragment, this.coreProvider.get());
    ViewInjector.injectPreferences(phoneBaseFragment, this.configProvider.get());
    ViewInjector.injectUserRepository(phoneBaseFragment, this.modelProvider.get());
    // ScreenStateInjector's setter names differ from what they receive: injectPreferences takes
    // the CurrencyRepository, injectNavigator the AuthRepository, injectEvents the LoginRepository
    // and injectLogger the CardRepository.
    ScreenStateInjector.injectErrors(phoneBaseFragment, this.errorProvider.get());
    ScreenStateInjector.injectPreferences(phoneBaseFragment, this.routerProvider.get());
    ScreenStateInjector.injectNavigator(phoneBaseFragment, this.stateProvider.get());
    ScreenStateInjector.injectEvents(phoneBaseFragment, this.sessionProvider.get());
    // dataProvider is read here and again on the next line, so an unscoped binding can give the
    // fragment two different CardRepository instances, one for each field.
    ScreenStateInjector.injectLogger(phoneBaseFragment, this.dataProvider.get());
    injectData(phoneBaseFragment, this.dataProvider.get());
  }
}
