/*
 * Fills the injectable members of an OvdpScreen from six javax.inject providers, using only the
 * shared helpers of PresenterInjector, ViewInjector and BaseAccountInjector. The providers are
 * stored when the injector is built, directly or through create. Each injectMembers call draws one
 * value from every provider and passes it on in a fixed sequence. Unlike the other injectors here,
 * it has no static helper of its own and assigns no OvdpScreen field itself.
 */
package com.ixrerex.app.ui.payments.ovdp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OvdpScreenInjector implements MembersInjector<OvdpScreen> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<ErrorHandler> errorsProvider;
  private final Provider<CardRepository> repositoryProvider;
  private final Provider<NotificationRepository> preferencesProvider;

  public OvdpScreenInjector(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a new injector as the MembersInjector interface; the same providers are then reused on
   * every injection.
   */
  public static MembersInjector<OvdpScreen> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider) {
    return new OvdpScreenInjector(
        appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OvdpScreen instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // repositoryProvider supplies a CardRepository to injectRouter, and preferencesProvider
    // supplies a NotificationRepository to injectCardRepo.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());
  }
}
