package com.ixrerex.app.ui.payments.fines.payment;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import h.g_2;
import k.b.c;

/**
 * Fills a FinesPaymentPresenter. Its own value is a PaymentRepository; get() is called on each
 * holder only inside a.
 */
public final class FinesPaymentInjector implements g_2<FinesPaymentPresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<PaymentRepository> model;

  /**
   * Holders are kept without null checks. A null one causes a NullPointerException only at
   * injection time.
   */
  public FinesPaymentInjector(c<ServiceProvider> context, c<ApiRepository> session,
      c<UserRepository> resources, c<ErrorHandler> errors,
      c<CardRepository> settings, c<NotificationRepository> navigator,
      c<PaymentRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  public static g_2<FinesPaymentPresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<PaymentRepository> model) {
    return new FinesPaymentInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Direct field assignment, so repository on FinesPaymentPresenter must stay reachable from this
   * package.
   */
  public static void setTarget(FinesPaymentPresenter instance, PaymentRepository target) {
    instance.repository = target;
  }

  @Override
  public void a(FinesPaymentPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // The CardRepository in settings is passed to injectRouter.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // The NotificationRepository in navigator is passed to injectCardRepo.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Runs after the shared injectors, so the presenter's own repository is the final value set.
    setTarget(instance, model.get());
  }
}
