/*
 * Injects a CreditRequisitesPresenter's dependencies after construction as a Dagger
 * MembersInjector. Eight Providers are kept from construction and are read only inside
 * injectMembers. That method calls get() on each provider once, hands the first six values to the
 * shared PresenterInjector, ViewInjector and BaseAccountInjector setters, and then fills two
 * presenter-specific fields. Those two fields, a PaymentRepository and a PaymentRepository2, are
 * set through this class's static injectDetails and injectForm.
 */
package com.ixrerex.app.ui.payments.credit.checkout.wire;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.PaymentRepository2;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditCheckoutWirer implements MembersInjector<CreditRequisitesPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  private final Provider<PaymentRepository> detailsProvider;

  /**
   * The PaymentRepository2 read from this provider ends up in the presenter's requisitesRepository
   * field.
   */
  private final Provider<PaymentRepository2> formProvider;

  /**
   * Only saves the providers; nothing is resolved here, so construction succeeds even if a binding
   * would later fail.
   */
  public CreditCheckoutWirer(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<PaymentRepository> detailsProvider, Provider<PaymentRepository2> formProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.errorProvider = errorProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailsProvider = detailsProvider;
    this.formProvider = formProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector. Its parameters match the
   * constructor's, one per provider field.
   */
  public static MembersInjector<CreditRequisitesPresenter> create(
      Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider,
      Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<NotificationRepository> navigatorProvider,
      Provider<PaymentRepository> detailsProvider, Provider<PaymentRepository2> formProvider) {
    return new CreditCheckoutWirer(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider, formProvider);
  }

  /**
   * Writes the presenter's repository field directly, which requires that field to be accessible
   * from this package. Whatever is passed, null included, is stored unchanged.
   */
  public static void injectDetails(CreditRequisitesPresenter instance, PaymentRepository repository) {
    instance.repository = repository;
  }

  /**
   * Stores the PaymentRepository2 in requisitesRepository. It is public and static, so the field
   * can be set without an injector instance.
   */
  public static void injectForm(CreditRequisitesPresenter instance,
      PaymentRepository2 requisitesRepository) {
    instance.requisitesRepository = requisitesRepository;
  }

  @Override
  public void injectMembers(CreditRequisitesPresenter instance) {
    // Each provider is read exactly once per call, in this fixed order. An exception from any
    // get() leaves the remaining fields unassigned.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // The CardRepository from eventBusProvider goes to injectRouter, and the
    // NotificationRepository from navigatorProvider goes to injectCardRepo; the provider names do
    // not match these types.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    // The presenter's own two fields are filled only after every shared field has been set.
    injectDetails(instance, detailsProvider.get());
    injectForm(instance, formProvider.get());
  }
}
