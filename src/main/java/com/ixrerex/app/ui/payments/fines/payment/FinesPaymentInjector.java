/*
 * Fills a FinesPaymentPresenter from the fines.injectg package for Dagger. Seven Providers are
 * kept from construction. injectMembers reads each provider once per call and feeds the values to
 * the shared static injectors in a fixed sequence. The PaymentRepository is stored last through
 * setTarget, which can also be called on its own to set just that field.
 */
package com.ixrerex.app.ui.payments.fines.payment;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentPresenter;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinesPaymentInjector implements MembersInjector<FinesPaymentPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * Its value goes to injectCardRepo, while injectRouter receives the CardRepository held by
   * settings.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<PaymentRepository> model;

  public FinesPaymentInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
      Provider<UserRepository> resources, Provider<ErrorHandler> errors,
      Provider<CardRepository> settings, Provider<NotificationRepository> navigator,
      Provider<PaymentRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  /**
   * Mirrors the constructor's parameter order exactly and only wraps it, so both must change
   * together.
   */
  public static MembersInjector<FinesPaymentPresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<PaymentRepository> model) {
    return new FinesPaymentInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * The presenter is imported from another package, so repository must be a public field for this
   * assignment.
   */
  public static void setTarget(FinesPaymentPresenter instance, PaymentRepository target) {
    instance.repository = target;
  }

  @Override
  public void injectMembers(FinesPaymentPresenter instance) {
    // Providers are queried again on every injection, so repeated calls can yield new objects
    // depending on each binding's scope.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // The PaymentRepository is written after every shared field, ending the sequence.
    setTarget(instance, model.get());
  }
}
