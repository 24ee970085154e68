/*
 * Fills the dependency fields of an already constructed CreditPaymentPresenter as a Dagger
 * MembersInjector. Eight Providers are captured when the injector is built, but none is resolved
 * until injectMembers runs. That method calls get() on each provider once and passes each value to
 * a static setter. The first six values go through the shared PresenterInjector, ViewInjector and
 * BaseAccountInjector helpers. The last two go through this class's own injectDetails and
 * injectForm, which assign the presenter's fields directly.
 */
package com.ixrerex.app.ui.payments.credit.checkout.bind;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditCheckoutBinder implements MembersInjector<CreditPaymentPresenter> {
  /**
   * Each provider is queried only inside injectMembers, once per call; whether repeated calls get
   * the same object back depends on how the binding is scoped.
   */
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<ApiRepository> paymentProvider;

  private final Provider<UserRepository> accountProvider;

  private final Provider<ErrorHandler> errorProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<NotificationRepository> navigatorProvider;

  private final Provider<PaymentRepository> detailsProvider;

  private final Provider<PaymentsAndCardsRepository> formProvider;

  /**
   * Stores the eight providers without calling any of them, so a dependency that cannot be
   * supplied only surfaces when injectMembers runs.
   */
  public CreditCheckoutBinder(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<PaymentRepository> detailsProvider, Provider<PaymentsAndCardsRepository> formProvider) {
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
   * Has the same effect as the constructor, but the caller sees only the MembersInjector
   * interface.
   */
  public static MembersInjector<CreditPaymentPresenter> create(Provider<ServiceProvider> appContextProvider, Provider<ApiRepository> paymentProvider, Provider<UserRepository> accountProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> eventBusProvider, Provider<NotificationRepository> navigatorProvider, Provider<PaymentRepository> detailsProvider, Provider<PaymentsAndCardsRepository> formProvider) {
    return new CreditCheckoutBinder(appContextProvider, paymentProvider, accountProvider, errorProvider, eventBusProvider, navigatorProvider, detailsProvider, formProvider);
  }

  /**
   * Assigns the field directly, so CreditPaymentPresenter's repository field must be visible from
   * this package. The value is stored as given, with no null check.
   */
  public static void injectDetails(CreditPaymentPresenter instance, PaymentRepository repository) {
    instance.repository = repository;
  }

  /**
   * Sets settingsRepository with the same direct field access and no null check as injectDetails.
   * It is public and static, so it needs no injector instance.
   */
  public static void injectForm(CreditPaymentPresenter instance,
      PaymentsAndCardsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @Override
  public void injectMembers(CreditPaymentPresenter instance) {
    // Shared helper setters run first, then this presenter's own fields. If a provider's get()
    // throws, injection stops part way and every later field stays unset.
    PresenterInjector.injectAppSession(instance, appContextProvider.get());
    ViewInjector.injectPreferences(instance, paymentProvider.get());
    ViewInjector.injectUserRepository(instance, accountProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorProvider.get());
    // injectRouter receives the CardRepository from eventBusProvider, and injectCardRepo receives
    // the NotificationRepository from navigatorProvider. The provider field names do not describe
    // these types.
    BaseAccountInjector.injectRouter(instance, eventBusProvider.get());
    BaseAccountInjector.injectCardRepo(instance, navigatorProvider.get());
    // The two presenter-specific fields are set last, after all the shared ones.
    injectDetails(instance, detailsProvider.get());
    injectForm(instance, formProvider.get());
  }
}
