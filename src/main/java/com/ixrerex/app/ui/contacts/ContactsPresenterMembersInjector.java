/*
 * Fills all five injected members of a ContactsPresenter from Dagger providers. The
 * ServiceProvider, ApiRepository and UserRepository go through the shared PresenterInjector and
 * ViewInjector helpers, as in ChangePinMembersInjector. The CurrencyRepository and
 * PaymentsAndCardsRepository go into the presenter's eventBus and rateRepository fields through
 * static setters. Each provider's get is called once per injectMembers call.
 */
package com.ixrerex.app.ui.contacts;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenterMembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> pinManagerProvider;

  private final Provider<UserRepository> preferencesProvider;

  private final Provider<CurrencyRepository> eventBusProvider;

  private final Provider<PaymentsAndCardsRepository> rateRepositoryProvider;

  public ContactsPresenterMembersInjector(
      Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> pinManagerProvider,
      Provider<UserRepository> preferencesProvider,
      Provider<CurrencyRepository> eventBusProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    this.coreProvider = coreProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> pinManagerProvider,
      Provider<UserRepository> preferencesProvider,
      Provider<CurrencyRepository> eventBusProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    return new ContactsPresenterMembersInjector(coreProvider, pinManagerProvider, preferencesProvider, eventBusProvider, rateRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    // The helper-injected members come first and the presenter's own fields last.
    // ContactsPresenter.create uses both eventBus and rateRepository, so both must be set before
    // create is called.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, pinManagerProvider.get());
    ViewInjector.injectUserRepository(instance, preferencesProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setRateRepository(instance, rateRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in ContactsPresenter's
   * package. Being static, it needs no injector instance.
   */
  public static void setEventBus(ContactsPresenter instance, CurrencyRepository eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setRateRepository(ContactsPresenter instance,
      PaymentsAndCardsRepository rateRepository) {
    instance.rateRepository = rateRepository;
  }
}
