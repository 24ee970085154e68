/*
 * Wires the DepositReplenishPresenter from the deposits.details package by copying values from
 * seven Providers into its fields. The providers are stored by the constructor or by the static
 * create factory. On each injectMembers call, the values go out in a set order: first the
 * ServiceProvider, then the view-level repositories, then the ErrorHandler and the two
 * account-level repositories, and finally the DepositApi through setTarget.
 */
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
import com.ixrerex.app.ui.payments.deposits.details.DepositReplenishPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositDetailsInjector implements MembersInjector<DepositReplenishPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * Its NotificationRepository ends up in injectCardRepo, while the settings provider's
   * CardRepository feeds injectRouter.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<DepositApi> model;

  public DepositDetailsInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
      Provider<UserRepository> resources, Provider<ErrorHandler> errors,
      Provider<CardRepository> settings, Provider<NotificationRepository> navigator,
      Provider<DepositApi> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  /**
   * Delegates straight to the constructor, keeping the same parameter order, which callers must
   * match exactly.
   */
  public static MembersInjector<DepositReplenishPresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<DepositApi> model) {
    return new DepositDetailsInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * The presenter is imported from another package, so its repository field has to be public for
   * this direct assignment to compile.
   */
  public static void setTarget(DepositReplenishPresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void injectMembers(DepositReplenishPresenter instance) {
    // Provider.get() is called again on every injection, so the instances received depend on how
    // each binding is scoped.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // The DepositApi is written after all shared fields, making it the last assignment of the
    // sequence.
    setTarget(instance, model.get());
  }
}
