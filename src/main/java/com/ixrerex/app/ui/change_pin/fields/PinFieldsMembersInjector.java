/*
 * Injects the ChangePinPresenter of this fields package: a ServiceProvider through
 * PresenterInjector, an OrderRepository into its repository field and a PaymentsAndCardsRepository
 * into its settingsRepository field. Providers are stored at construction, and each is asked for a
 * value once per injectMembers call. The order is session, repository, then settings repository.
 */
package com.ixrerex.app.ui.change_pin.fields;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFieldsMembersInjector implements MembersInjector<ChangePinPresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<OrderRepository> pinSettingsProvider;

  private final Provider<PaymentsAndCardsRepository> rateRepositoryProvider;

  public PinFieldsMembersInjector(
      Provider<ServiceProvider> coreProvider,
      Provider<OrderRepository> pinSettingsProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    this.coreProvider = coreProvider;
    this.pinSettingsProvider = pinSettingsProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  public static MembersInjector<ChangePinPresenter> create(
      Provider<ServiceProvider> coreProvider,
      Provider<OrderRepository> pinSettingsProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    return new PinFieldsMembersInjector(coreProvider, pinSettingsProvider, rateRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePinPresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    setPinSettings(instance, pinSettingsProvider.get());
    setRateRepository(instance, rateRepositoryProvider.get());
  }

  /**
   * Stores the OrderRepository in the presenter's repository field, not in a field named
   * pinSettings. That field must be visible from this package.
   */
  public static void setPinSettings(ChangePinPresenter instance, OrderRepository pinSettings) {
    instance.repository = pinSettings;
  }

  /**
   * The PaymentsAndCardsRepository ends up in settingsRepository.
   */
  public static void setRateRepository(ChangePinPresenter instance,
      PaymentsAndCardsRepository rateRepository) {
    instance.settingsRepository = rateRepository;
  }
}
