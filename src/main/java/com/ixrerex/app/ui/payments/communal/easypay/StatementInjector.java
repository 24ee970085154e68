/*
 * Fills the dependency fields of a StatementModel, implementing Dagger's MembersInjector. Five
 * providers are captured at construction. Each injectMembers call pulls one value from every
 * provider and hands it either to shared helper injectors for inherited fields or to injectSession
 * for the model's own communal address field.
 */
package com.ixrerex.app.ui.payments.communal.easypay;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.ViewPresenterInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can be reused for any number of
 * StatementModel instances.
 */
public final class StatementInjector implements MembersInjector<StatementModel> {
  private final Provider<ServiceProvider> coreProvider;

  /**
   * Supplies the ApiRepository that injectMembers passes to ViewInjector.injectPreferences.
   */
  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> settingsProvider;

  private final Provider<NotificationRepository> billingProvider;

  private final Provider<CommunalAddressService> sessionProvider;

  public StatementInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> paymentProvider, Provider<UserRepository> settingsProvider,
      Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    this.coreProvider = coreProvider;
    this.paymentProvider = paymentProvider;
    this.settingsProvider = settingsProvider;
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<StatementModel> create(
      Provider<ServiceProvider> coreProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> settingsProvider, Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    return new StatementInjector(coreProvider, paymentProvider, settingsProvider, billingProvider, sessionProvider);
  }

  /**
   * Plain field assignment with no null check: a null service is stored as is, and a null instance
   * throws NullPointerException.
   */
  public static void injectSession(StatementModel instance,
      CommunalAddressService communalAddressService) {
    instance.communalRepository = communalAddressService;
  }

  @Override
  public void injectMembers(StatementModel instance) {
    // Each provider's get() runs once per call in this order; if one throws, the fields assigned
    // by later steps stay unset.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, settingsProvider.get());
    ViewPresenterInjector.injectCardRepo(instance, billingProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
