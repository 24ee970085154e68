/*
 * Wires dependencies into an AddServicePresenter as a Dagger MembersInjector. It keeps five
 * providers from construction and, on each injectMembers call, obtains one value per provider.
 * Four of the values go to helper injectors for fields the presenter inherits, and the fifth, a
 * CommunalAddressService, goes to injectSession.
 */
package com.ixrerex.app.ui.payments.communal.receipt;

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
 * Holds no reference to the presenters it has filled, only its final providers, so one instance
 * serves repeated injections.
 */
public final class ReceiptInjector implements MembersInjector<AddServicePresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> settingsProvider;

  /**
   * Supplies the NotificationRepository that ViewPresenterInjector.injectCardRepo receives.
   */
  private final Provider<NotificationRepository> billingProvider;

  private final Provider<CommunalAddressService> sessionProvider;

  public ReceiptInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> paymentProvider, Provider<UserRepository> settingsProvider,
      Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    this.coreProvider = coreProvider;
    this.paymentProvider = paymentProvider;
    this.settingsProvider = settingsProvider;
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AddServicePresenter> create(
      Provider<ServiceProvider> coreProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> settingsProvider, Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    return new ReceiptInjector(coreProvider, paymentProvider, settingsProvider, billingProvider, sessionProvider);
  }

  /**
   * Writes communalRepository directly with no validation; calling it again replaces the earlier
   * value.
   */
  public static void injectSession(AddServicePresenter instance,
      CommunalAddressService communalAddressService) {
    instance.communalRepository = communalAddressService;
  }

  @Override
  public void injectMembers(AddServicePresenter instance) {
    // Providers are queried in the listed order with one get() each; an exception part-way through
    // leaves the later fields untouched, communalRepository included.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, settingsProvider.get());
    ViewPresenterInjector.injectCardRepo(instance, billingProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
