/*
 * Fills a NotificationPresenter's injected members from six providers. The app session,
 * preferences and user repository belong to its base presenter classes and are set through
 * PresenterInjector and ViewInjector. After them come the presenter's payments repository,
 * notification repository, session and error handler. injectMembers is the one call that sets them
 * all, and instances come from the constructor or the static create factory.
 */
package com.ixrerex.app.ui.notifications;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> repositoryProvider;

  /**
   * This provider serves two members: the base class's user repository and the presenter's session
   * field.
   */
  private final Provider<UserRepository> userProvider;

  private final Provider<PaymentsAndCardsRepository> paymentsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the six providers unread; nothing is fetched until injectMembers runs.
   */
  public NotificationPresenter_MembersInjector(Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> repositoryProvider, Provider<UserRepository> userProvider,
      Provider<PaymentsAndCardsRepository> paymentsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> repositoryProvider,
      Provider<UserRepository> userProvider,
      Provider<PaymentsAndCardsRepository> paymentsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new NotificationPresenter_MembersInjector(appProvider, repositoryProvider, userProvider, paymentsRepositoryProvider, notificationRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // Base-class members come first, then the presenter's own fields. Each value is fetched from
    // its provider during this call.
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, repositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userProvider.get());
    injectRepository(instance, paymentsRepositoryProvider.get());
    injectNotificationService(instance, notificationRepositoryProvider.get());
    // userProvider is read a second time here. Whether session and the base-class user repository
    // are the same object depends on that provider's scoping.
    injectSession(instance, userProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The static setters write package-private fields directly, which relies on sharing
   * NotificationPresenter's package. injectRepository fills paymentsRepository and
   * injectNotificationService fills notificationRepository, so the setter names differ from the
   * field names.
   */
  public static void injectRepository(NotificationPresenter instance,
      PaymentsAndCardsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }

  public static void injectNotificationService(NotificationPresenter instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectSession(NotificationPresenter instance, UserRepository session) {
    instance.session = session;
  }

  public static void injectErrorHandler(NotificationPresenter instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
