/*
 * Sets the injectable fields of an EasyPayPresenter through Dagger's MembersInjector contract. The
 * constructor or the static create factory stores five providers. injectMembers later reads each
 * one and routes the values to shared helper injectors for inherited fields and to injectSession
 * for the presenter's communalRepository.
 */
package com.ixrerex.app.ui.payments.communal.easypay2;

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
 * Keeps only its final providers and none of the presenters it fills, so it may be shared across
 * presenters.
 */
public final class SummaryInjector implements MembersInjector<EasyPayPresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> settingsProvider;

  private final Provider<NotificationRepository> billingProvider;

  private final Provider<CommunalAddressService> sessionProvider;

  public SummaryInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> paymentProvider, Provider<UserRepository> settingsProvider,
      Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    this.coreProvider = coreProvider;
    this.paymentProvider = paymentProvider;
    this.settingsProvider = settingsProvider;
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as calling the constructor, with the arguments kept in the same order.
   */
  public static MembersInjector<EasyPayPresenter> create(
      Provider<ServiceProvider> coreProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> settingsProvider, Provider<NotificationRepository> billingProvider,
      Provider<CommunalAddressService> sessionProvider) {
    return new SummaryInjector(coreProvider, paymentProvider, settingsProvider, billingProvider, sessionProvider);
  }

  /**
   * Static so callers can set communalRepository without the providers; it performs no checks and
   * overwrites any earlier value.
   */
  public static void injectSession(EasyPayPresenter instance,
      CommunalAddressService communalAddressService) {
    instance.communalRepository = communalAddressService;
  }

  @Override
  public void injectMembers(EasyPayPresenter instance) {
    // One get() per provider per injection, in this order; an exception from any provider stops
    // the sequence and leaves the remaining fields as they were.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, settingsProvider.get());
    ViewPresenterInjector.injectCardRepo(instance, billingProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
