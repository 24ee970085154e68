package com.ixrerex.app.ui.payments.forex;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import h.g_2;
import k.b.c;

/**
 * Injects a ForexPresenter, despite the class name; its own value is a PaymentsAndCardsRepository.
 */
public final class ForexMembersInjector implements g_2<ForexPresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<PaymentsAndCardsRepository> model;

  /**
   * Holders are stored as passed. A null holder fails only when a calls get() on it.
   */
  public ForexMembersInjector(c<ServiceProvider> context, c<ApiRepository> session,
      c<UserRepository> resources, c<ErrorHandler> errors,
      c<CardRepository> settings, c<NotificationRepository> navigator,
      c<PaymentsAndCardsRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  public static g_2<ForexPresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<PaymentsAndCardsRepository> model) {
    return new ForexMembersInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * A direct write to repository, so that field must stay visible from this package.
   */
  public static void setTarget(ForexPresenter instance, PaymentsAndCardsRepository target) {
    instance.repository = target;
  }

  @Override
  public void a(ForexPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // The holder in settings supplies the CardRepository that injectRouter receives.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // The holder in navigator supplies the NotificationRepository that injectCardRepo receives.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // The presenter-specific field is assigned last, after every shared injector.
    setTarget(instance, model.get());
  }
}
