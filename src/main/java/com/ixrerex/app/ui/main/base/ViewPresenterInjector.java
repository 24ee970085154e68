/*
 * Dagger members injector for BaseNotificationPresenter, limited to views that are
 * NotificationView. It holds four providers and takes one instance from each on every
 * injectMembers call. The session, ApiRepository and UserRepository go through the shared
 * PresenterInjector and ViewInjector helpers, and the NotificationRepository is assigned directly
 * to notificationRepository.
 */
package com.ixrerex.app.ui.main.base;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewPresenterInjector<V extends NotificationView> implements MembersInjector<BaseNotificationPresenter<V>> {
  private final Provider<ServiceProvider> appStateProvider;

  private final Provider<ApiRepository> walletRepoProvider;

  private final Provider<UserRepository> serviceProvider;

  private final Provider<NotificationRepository> cardProvider;

  public ViewPresenterInjector(Provider<ServiceProvider> appStateProvider,
      Provider<ApiRepository> walletRepoProvider, Provider<UserRepository> serviceProvider,
      Provider<NotificationRepository> cardProvider) {
    this.appStateProvider = appStateProvider;
    this.walletRepoProvider = walletRepoProvider;
    this.serviceProvider = serviceProvider;
    this.cardProvider = cardProvider;
  }

  public static <V extends NotificationView> MembersInjector<BaseNotificationPresenter<V>> create(
      Provider<ServiceProvider> appStateProvider, Provider<ApiRepository> walletRepoProvider,
      Provider<UserRepository> serviceProvider, Provider<NotificationRepository> cardProvider) {
    return new ViewPresenterInjector<V>(appStateProvider, walletRepoProvider, serviceProvider, cardProvider);
  }

  @Override
  public void injectMembers(BaseNotificationPresenter<V> instance) {
    PresenterInjector.injectAppSession(instance, appStateProvider.get());
    ViewInjector.injectPreferences(instance, walletRepoProvider.get());
    ViewInjector.injectUserRepository(instance, serviceProvider.get());
    injectCardRepo(instance, cardProvider.get());
  }

  /**
   * Can be used on its own to set just the notification repository on an existing presenter.
   */
  public static <V extends NotificationView> void injectCardRepo(BaseNotificationPresenter<V> instance,
      NotificationRepository cardRepo) {
    instance.notificationRepository = cardRepo;
  }
}
