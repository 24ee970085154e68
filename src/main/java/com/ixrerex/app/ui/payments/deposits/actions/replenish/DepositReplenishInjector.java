/*
 * Injects dependencies into the DepositReplenishPresenter imported from deposits.injectc. This is
 * a separate type from the same-named presenter used by DepositDetailsInjector. Seven Providers
 * are held in final fields. injectMembers pulls one value from each in a fixed order, routing six
 * of them through shared static injectors and the DepositApi through setTarget, which also works
 * on its own without an injector instance.
 */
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
import com.ixrerex.app.ui.payments.deposits.injectc.DepositReplenishPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositReplenishInjector implements MembersInjector<DepositReplenishPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * Provides the NotificationRepository that injectMembers passes to injectCardRepo; the
   * CardRepository in settings is what reaches injectRouter.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<DepositApi> model;

  public DepositReplenishInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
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
   * Thin factory over the constructor; both take the providers in the same positional order, so
   * reordering one requires reordering the other.
   */
  public static MembersInjector<DepositReplenishPresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<DepositApi> model) {
    return new DepositReplenishInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Writes repository directly on a presenter from another package, which requires that field to
   * be public.
   */
  public static void setTarget(DepositReplenishPresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void injectMembers(DepositReplenishPresenter instance) {
    // Every get() here runs each time injectMembers is called, so reinjecting an instance may
    // replace its fields with different objects depending on binding scope.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Last step, after the shared injectors have set the common fields.
    setTarget(instance, model.get());
  }
}
