/*
 * Supplies a FinesPresenter with its collaborators as a Dagger MembersInjector. The constructor
 * stores seven Providers. On each injectMembers call, a value is taken from each provider: six
 * pass through the shared PresenterInjector, ViewInjector and BaseAccountInjector setters in a
 * fixed order. The seventh, an InvoiceRepository, is placed in the presenter's invoiceRepository
 * field via setTarget.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinesInjector implements MembersInjector<FinesPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * The NotificationRepository from here is handed to injectCardRepo, and the settings provider's
   * CardRepository to injectRouter.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<InvoiceRepository> model;

  public FinesInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
      Provider<UserRepository> resources, Provider<ErrorHandler> errors,
      Provider<CardRepository> settings, Provider<NotificationRepository> navigator,
      Provider<InvoiceRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<FinesPresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<InvoiceRepository> model) {
    return new FinesInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * FinesPresenter is in this same package, so a package-private invoiceRepository field is enough
   * for this direct write.
   */
  public static void setTarget(FinesPresenter instance, InvoiceRepository target) {
    instance.invoiceRepository = target;
  }

  @Override
  public void injectMembers(FinesPresenter instance) {
    // Each get() runs on every call; whether the same objects come back each time depends on how
    // Dagger scopes each binding.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Assigned after all shared fields, so the InvoiceRepository is the last field set.
    setTarget(instance, model.get());
  }
}
