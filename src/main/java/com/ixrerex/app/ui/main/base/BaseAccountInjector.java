/*
 * Dagger members injector that fills the dependency fields of a BaseAccountPresenter. It keeps six
 * providers, and each time injectMembers runs it pulls one instance from every provider. The first
 * three instances go through the shared PresenterInjector and ViewInjector helpers, and the last
 * three are written straight into the presenter's public fields. Whether each get returns a fresh
 * or a shared instance depends on how the providers were bound.
 */
package com.ixrerex.app.ui.main.base;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseAccountInjector<V> implements MembersInjector<BaseAccountPresenter<V>> {
  private final Provider<ServiceProvider> appStateProvider;

  private final Provider<ApiRepository> walletRepoProvider;

  private final Provider<UserRepository> serviceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> routerProvider;

  private final Provider<NotificationRepository> cardRepoProvider;

  public BaseAccountInjector(Provider<ServiceProvider> appStateProvider,
      Provider<ApiRepository> walletRepoProvider, Provider<UserRepository> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> routerProvider,
      Provider<NotificationRepository> cardRepoProvider) {
    this.appStateProvider = appStateProvider;
    this.walletRepoProvider = walletRepoProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; V is only carried through to
   * the presenter type.
   */
  public static <V> MembersInjector<BaseAccountPresenter<V>> create(
      Provider<ServiceProvider> appStateProvider, Provider<ApiRepository> walletRepoProvider,
      Provider<UserRepository> serviceProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> routerProvider, Provider<NotificationRepository> cardRepoProvider) {
    return new BaseAccountInjector<V>(appStateProvider, walletRepoProvider, serviceProvider, errorHandlerProvider, routerProvider, cardRepoProvider);
  }

  @Override
  public void injectMembers(BaseAccountPresenter<V> instance) {
    PresenterInjector.injectAppSession(instance, appStateProvider.get());
    ViewInjector.injectPreferences(instance, walletRepoProvider.get());
    ViewInjector.injectUserRepository(instance, serviceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCardRepo(instance, cardRepoProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and can be used on its own, without the
   * providers.
   */
  public static <V> void injectErrorHandler(BaseAccountPresenter<V> instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static <V> void injectRouter(BaseAccountPresenter<V> instance, CardRepository router) {
    instance.router = router;
  }

  public static <V> void injectCardRepo(BaseAccountPresenter<V> instance,
      NotificationRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
