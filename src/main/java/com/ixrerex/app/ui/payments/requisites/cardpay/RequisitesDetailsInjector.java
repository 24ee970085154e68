/*
 * Fills a CardRequisitesPresenter from seven javax.inject providers, captured at construction or
 * passed through create. Each injectMembers call pulls one value per provider. Six values go
 * through the shared PresenterInjector, ViewInjector and BaseAccountInjector helpers, and a
 * PaymentRepository2 is stored in the presenter's repository field by injectShareData. The same
 * provider objects serve every presenter injected by one instance, with no caching of the values
 * they return.
 */
package com.ixrerex.app.ui.payments.requisites.cardpay;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentRepository2;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequisitesDetailsInjector implements MembersInjector<CardRequisitesPresenter> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<ErrorHandler> errorsProvider;
  private final Provider<CardRepository> repositoryProvider;
  private final Provider<NotificationRepository> preferencesProvider;
  /**
   * Supplies the PaymentRepository2 that injectShareData assigns; its value is the only one this
   * class stores itself.
   */
  private final Provider<PaymentRepository2> paymentRepositoryProvider;

  public RequisitesDetailsInjector(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<PaymentRepository2> paymentRepositoryProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Returns a new injector holding the given providers; no provider is queried until injection
   * time.
   */
  public static MembersInjector<CardRequisitesPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<PaymentRepository2> paymentRepositoryProvider) {
    return new RequisitesDetailsInjector(appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider, paymentRepositoryProvider);
  }

  /**
   * Although it takes a PaymentRepository2, this writes the presenter's field named repository,
   * and it can be called alone to set only that member.
   */
  public static void injectShareData(CardRequisitesPresenter instance, PaymentRepository2 paymentRepository) {
    instance.repository = paymentRepository;
  }

  @Override
  public void injectMembers(CardRequisitesPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // injectRouter receives the CardRepository from repositoryProvider, and injectCardRepo then
    // receives the NotificationRepository from preferencesProvider.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());

    // If a get() above throws, this step never runs and the repository field keeps its prior
    // value.
    injectShareData(instance, paymentRepositoryProvider.get());
  }
}
