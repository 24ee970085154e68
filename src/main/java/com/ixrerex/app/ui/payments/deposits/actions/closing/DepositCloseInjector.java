package com.ixrerex.app.ui.payments.deposits.actions.closing;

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
 * Fills a DepositClosePresenter. Each call to a fetches all seven values afresh through get().
 */
public final class DepositCloseInjector implements g_2<DepositClosePresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<DepositApi> model;

  /**
   * No null checks here; a missing holder shows up only as a NullPointerException inside a.
   */
  public DepositCloseInjector(c<ServiceProvider> context, c<ApiRepository> session,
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

  /**
   * Every call builds a new injector; nothing is cached between calls.
   */
  public static g_2<DepositClosePresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<DepositApi> model) {
    return new DepositCloseInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Sets repository by direct assignment, so that field needs at least package visibility.
   */
  public static void setTarget(DepositClosePresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void a(DepositClosePresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // injectRouter receives the CardRepository from settings.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // injectCardRepo receives the NotificationRepository from navigator.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    setTarget(instance, model.get());
  }
}
