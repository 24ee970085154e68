package com.ixrerex.app.ui.change_pin.fields;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import h.g_2;

import k.b.c;

/**
 * Injector for the ChangePinPresenter of this package. It sets the session, then the order and
 * payments repositories, and reads each provider once per call to a.
 */
public final class PinFieldsMembersInjector implements g_2<ChangePinPresenter> {
  private final c<ServiceProvider> coreProvider;

  private final c<OrderRepository> pinSettingsProvider;

  private final c<PaymentsAndCardsRepository> rateRepositoryProvider;

  public PinFieldsMembersInjector(
      c<ServiceProvider> coreProvider,
      c<OrderRepository> pinSettingsProvider,
      c<PaymentsAndCardsRepository> rateRepositoryProvider) {
    this.coreProvider = coreProvider;
    this.pinSettingsProvider = pinSettingsProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  public static g_2<ChangePinPresenter> create(
      c<ServiceProvider> coreProvider,
      c<OrderRepository> pinSettingsProvider,
      c<PaymentsAndCardsRepository> rateRepositoryProvider) {
    return new PinFieldsMembersInjector(coreProvider, pinSettingsProvider, rateRepositoryProvider);
  }

  @Override
  public void a(ChangePinPresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    setPinSettings(instance, pinSettingsProvider.get());
    setRateRepository(instance, rateRepositoryProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without building the injector.
   */
  public static void setPinSettings(ChangePinPresenter instance, OrderRepository pinSettings) {
    instance.repository = pinSettings;
  }

  /**
   * Writes the presenter's settingsRepository field, whatever the parameter is called.
   */
  public static void setRateRepository(ChangePinPresenter instance,
      PaymentsAndCardsRepository rateRepository) {
    instance.settingsRepository = rateRepository;
  }
}
