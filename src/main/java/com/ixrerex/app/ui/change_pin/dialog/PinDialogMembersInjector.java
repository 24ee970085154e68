/*
 * Injects a PinDialogScreen's dependencies. The ServiceProvider goes in through the shared
 * PresenterInjector, then an OrderRepository and a PaymentsAndCardsRepository are written straight
 * into the screen's pinSettings and rateRepository fields by two static setters. The constructor
 * and create only store the three providers. Nothing is fetched until injectMembers, which calls
 * get on each provider once per call.
 */
package com.ixrerex.app.ui.change_pin.dialog;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDialogMembersInjector implements MembersInjector<PinDialogScreen> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<OrderRepository> pinSettingsProvider;

  private final Provider<PaymentsAndCardsRepository> rateRepositoryProvider;

  public PinDialogMembersInjector(
      Provider<ServiceProvider> coreProvider,
      Provider<OrderRepository> pinSettingsProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    this.coreProvider = coreProvider;
    this.pinSettingsProvider = pinSettingsProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  public static MembersInjector<PinDialogScreen> create(
      Provider<ServiceProvider> coreProvider,
      Provider<OrderRepository> pinSettingsProvider,
      Provider<PaymentsAndCardsRepository> rateRepositoryProvider) {
    return new PinDialogMembersInjector(coreProvider, pinSettingsProvider, rateRepositoryProvider);
  }

  @Override
  public void injectMembers(PinDialogScreen instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    setPinSettings(instance, pinSettingsProvider.get());
    setRateRepository(instance, rateRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so PinDialogScreen.pinSettings must stay visible to this package.
   * Being static, it needs no injector instance.
   */
  public static void setPinSettings(PinDialogScreen instance, OrderRepository pinSettings) {
    instance.pinSettings = pinSettings;
  }

  public static void setRateRepository(PinDialogScreen instance,
      PaymentsAndCardsRepository rateRepository) {
    instance.rateRepository = rateRepository;
  }
}
