package com.ixrerex.app.ui.payments.fines;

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

import h.g_2;
import k.b.c;

/**
 * Fills a FinesPresenter. Unlike the deposit injectors, its own value is an InvoiceRepository.
 */
public final class FinesInjector implements g_2<FinesPresenter> {
  private final c<ServiceProvider> context;

  private final c<ApiRepository> session;

  private final c<UserRepository> resources;

  private final c<ErrorHandler> errors;

  private final c<CardRepository> settings;

  private final c<NotificationRepository> navigator;

  private final c<InvoiceRepository> model;

  /**
   * Holders are stored unchecked; a null one fails only when a calls get() on it.
   */
  public FinesInjector(c<ServiceProvider> context, c<ApiRepository> session,
      c<UserRepository> resources, c<ErrorHandler> errors,
      c<CardRepository> settings, c<NotificationRepository> navigator,
      c<InvoiceRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  public static g_2<FinesPresenter> create(c<ServiceProvider> context,
      c<ApiRepository> session, c<UserRepository> resources,
      c<ErrorHandler> errors, c<CardRepository> settings,
      c<NotificationRepository> navigator, c<InvoiceRepository> model) {
    return new FinesInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Writes invoiceRepository, not a field named repository, and needs it visible from this
   * package.
   */
  public static void setTarget(FinesPresenter instance, InvoiceRepository target) {
    instance.invoiceRepository = target;
  }

  @Override
  public void a(FinesPresenter instance) {
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    // injectRouter is given the CardRepository held in settings.
    BaseAccountInjector.injectRouter(instance, settings.get());
    // injectCardRepo is given the NotificationRepository held in navigator.
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Last step: the presenter's own InvoiceRepository, set after the shared injectors.
    setTarget(instance, model.get());
  }
}
