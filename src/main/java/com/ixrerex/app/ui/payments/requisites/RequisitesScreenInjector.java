/*
 * Fills an InvoiceEmailPresenter from seven javax.inject providers, which are stored at
 * construction or passed through create. On each injectMembers call, six of the values go through
 * the static helpers of PresenterInjector, ViewInjector and BaseAccountInjector. The seventh, an
 * InvoiceRepository, is written to the presenter's invoiceRepository field by injectRequisites.
 * Each call queries every provider once, so the presenter gets whatever each binding yields at
 * that moment.
 */
package com.ixrerex.app.ui.payments.requisites;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequisitesScreenInjector implements MembersInjector<InvoiceEmailPresenter> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<ErrorHandler> errorsProvider;
  private final Provider<CardRepository> repositoryProvider;
  private final Provider<NotificationRepository> preferencesProvider;
  /**
   * Supplies the InvoiceRepository that injectRequisites writes; it is the only provider whose
   * value is assigned by this class rather than a shared helper.
   */
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public RequisitesScreenInjector(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  /**
   * Wraps the seven providers in a new injector without reading any of them; the first get()
   * happens only when injectMembers runs.
   */
  public static MembersInjector<InvoiceEmailPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<ErrorHandler> errorsProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<NotificationRepository> preferencesProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new RequisitesScreenInjector(appProvider, sessionProvider, apiProvider, errorsProvider, repositoryProvider, preferencesProvider, invoiceRepositoryProvider);
  }

  /**
   * Sets just the invoiceRepository field, which must be reachable from this package; the shared
   * members are left untouched.
   */
  public static void injectRequisites(InvoiceEmailPresenter instance, InvoiceRepository invoiceRepository) {
    instance.invoiceRepository = invoiceRepository;
  }

  @Override
  public void injectMembers(InvoiceEmailPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    BaseAccountInjector.injectErrorHandler(
        instance, errorsProvider.get());

    // The CardRepository from repositoryProvider feeds injectRouter, and the
    // NotificationRepository from preferencesProvider feeds injectCardRepo on the following step.
    BaseAccountInjector.injectRouter(
        instance,  repositoryProvider.get());

    BaseAccountInjector.injectCardRepo(
        instance, preferencesProvider.get());

    // Runs after BaseAccountInjector, so if this provider fails, every shared member is already
    // set.
    injectRequisites(instance, invoiceRepositoryProvider.get());
  }
}
