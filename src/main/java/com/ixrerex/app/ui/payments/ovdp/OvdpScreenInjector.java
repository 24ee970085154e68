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

import h.g_2;
import k.b.c;

/**
 * Fills an OvdpScreen with the same dependencies as the forex injector, minus the order data.
 * get() is called on each supplier every time a runs.
 */
public final class OvdpScreenInjector implements g_2<OvdpScreen> {
  private final c<ServiceProvider> appProvider;
  private final c<ApiRepository> sessionProvider;
  private final c<UserRepository> apiProvider;
  private final c<ErrorHandler> errorsProvider;
  private final c<CardRepository> repositoryProvider;
  private final c<NotificationRepository> preferencesProvider;

  public OvdpScreenInjector(
      c<ServiceProvider> appProvider,
      c<ApiRepository> sessionProvider,
      c<UserRepository> apiProvider,
      c<ErrorHandler> errorsProvider,
      c<CardRepository> repositoryProvider,
      c<NotificationRepository> preferencesProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<OvdpScreen> create(
      c<ServiceProvider> appProvider,
      c<ApiRepository> sessionProvider,
      c<UserRepository> apiProvider,
      c<ErrorHandler> errorsProvider,
      c<CardRepository> repositoryProvider,
      c<NotificationRepository> preferencesProvider) {
    // Every parameter has a distinct type, so a swapped argument fails to compile.
    return new OvdpScreenInjector(
        appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void a(OvdpScreen instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    // The ApiRepository goes to injectPreferences and the UserRepository goes to
    // injectUserRepository.
    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // The CardRepository is passed to injectRouter and the NotificationRepository to
    // injectCardRepo, in that order.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());
  }
}
