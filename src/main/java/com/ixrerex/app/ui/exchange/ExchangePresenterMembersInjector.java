/*
 * Fills an ExchangePresenter's injectable fields from seven providers that are held since
 * construction. injectMembers resolves the base-layer fields first, through PresenterInjector,
 * ViewInjector and BaseAccountInjector, then the presenter's own repository and errorHandler2
 * fields. The ErrorHandler provider is queried twice, once for the base field and once for
 * errorHandler2. The two fields hold the same object only if that provider returns one shared
 * instance.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangePresenterMembersInjector implements MembersInjector<ExchangePresenter> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PaymentsAndCardsRepository> repositoryProvider;

  /**
   * Stores the providers without resolving any of them; their values are fetched only inside
   * injectMembers.
   */
  public ExchangePresenterMembersInjector(Provider<ServiceProvider> serviceProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PaymentsAndCardsRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory returning a new injector over the same providers, taken in the constructor's
   * order.
   */
  public static MembersInjector<ExchangePresenter> create(
      Provider<ServiceProvider> serviceProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PaymentsAndCardsRepository> repositoryProvider) {
    return new ExchangePresenterMembersInjector(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, repositoryProvider);
  }

  /**
   * Sets errorHandler2, the presenter's own field, apart from the ErrorHandler that
   * BaseAccountInjector sets on the base class.
   */
  public static void injectErrorHandler(ExchangePresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler2 = errorHandler;
  }

  public static void injectRepository(ExchangePresenter instance,
      PaymentsAndCardsRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(ExchangePresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // BaseAccountInjector receives a CardRepository through injectRouter and a
    // NotificationRepository through injectCardRepo.
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    // A second get() on the same ErrorHandler provider used for the base-class injection above.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
