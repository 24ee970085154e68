package com.ixrerex.app.ui.payments.deposits.actions.details;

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
 * Fills a DepositDetailsPresenter with seven values. The holders are kept as fields, and get() is
 * called on each only when a runs.
 */
public final class DepositDetailsInjector implements g_2<DepositDetailsPresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<DepositApi> model;

  /**
   * Holders are stored as given, with no null check. A null holder fails with a
   * NullPointerException only later, inside a.
   */
  public DepositDetailsInjector(c<ServiceProvider> context, c<ApiRepository> session,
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

  public static g_2<DepositDetailsPresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<DepositApi> model) {
    return new DepositDetailsInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Assigns the field directly, so repository on the presenter must stay visible from this
   * package.
   */
  public static void setTarget(DepositDetailsPresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void a(DepositDetailsPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // settings holds the CardRepository, and that is the value injectRouter receives.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // navigator holds the NotificationRepository, and that is the value injectCardRepo receives.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // The presenter's own DepositApi field is set last, after the shared injectors.
    setTarget(instance, model.get());
  }
}
