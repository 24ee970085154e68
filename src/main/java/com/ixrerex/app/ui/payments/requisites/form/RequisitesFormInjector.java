/*
 * Fills a RequisitesFormPresenter from seven javax.inject providers, which are held from
 * construction or from create. On each injectMembers call, six values pass through the static
 * helpers of PresenterInjector, ViewInjector and BaseAccountInjector. The seventh, a
 * PaymentRepository2, is assigned to the presenter's paymentRepository field by injectShareData.
 * Every call asks each provider anew, so whether presenters share instances depends only on the
 * bindings.
 */
package com.ixrerex.app.ui.payments.requisites.form;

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

public final class RequisitesFormInjector implements MembersInjector<RequisitesFormPresenter> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<ErrorHandler> errorsProvider;
  private final Provider<CardRepository> repositoryProvider;
  private final Provider<NotificationRepository> preferencesProvider;
  /**
   * Provides the PaymentRepository2 that this class assigns itself rather than through a shared
   * helper.
   */
  private final Provider<PaymentRepository2> paymentRepositoryProvider;

  public RequisitesFormInjector(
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
   * Builds a new injector around the seven providers and exposes it only through the
   * MembersInjector interface.
   */
  public static MembersInjector<RequisitesFormPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<PaymentRepository2> paymentRepositoryProvider) {
    return new RequisitesFormInjector(appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider, paymentRepositoryProvider);
  }

  /**
   * Writes the presenter's paymentRepository field, not one called repository; it can be used
   * alone to set only this member.
   */
  public static void injectShareData(RequisitesFormPresenter instance, PaymentRepository2 paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  @Override
  public void injectMembers(RequisitesFormPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // repositoryProvider's CardRepository goes to injectRouter, and preferencesProvider's
    // NotificationRepository goes to injectCardRepo next.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());

    // Each injection calls paymentRepositoryProvider.get() once, so one presenter receives exactly
    // one PaymentRepository2.
    injectShareData(instance, paymentRepositoryProvider.get());
  }
}
