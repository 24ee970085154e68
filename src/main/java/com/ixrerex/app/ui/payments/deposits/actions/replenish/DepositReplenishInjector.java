package com.ixrerex.app.ui.payments.deposits.actions.replenish;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.DepositApi;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import h.g_2;
import k.b.c;

/**
 * Fills a DepositReplenishPresenter. No holder is read at construction; every call to a reads all
 * seven again.
 */
public final class DepositReplenishInjector implements g_2<DepositReplenishPresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<DepositApi> model;

  /**
   * Arguments are kept exactly as passed. A null one surfaces as a NullPointerException only when
   * a runs.
   */
  public DepositReplenishInjector(c<ServiceProvider> context, c<ApiRepository> session,
      c<UserRepository> resources, c<ErrorHandler> errors,
      c<CardRepository> settings, c<NotificationRepository> navigator,
      c<DepositApi> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  public static g_2<DepositReplenishPresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<DepositApi> model) {
    return new DepositReplenishInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * A direct field write: repository must not become private to DepositReplenishPresenter, or this
   * stops compiling.
   */
  public static void setTarget(DepositReplenishPresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void a(DepositReplenishPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // The CardRepository held in settings is what injectRouter gets here.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // The NotificationRepository held in navigator is what injectCardRepo gets here.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // The shared injectors run first; this presenter's repository is assigned last.
    setTarget(instance, model.get());
  }
}
