/*
 * Fills the dependency fields of a DepositClosePresenter as a Dagger MembersInjector. Seven
 * javax.inject Providers are captured once at construction. Each injectMembers call asks every
 * provider for a value and passes it to a setter. The shared static injectors run first in a fixed
 * order, and the presenter's own DepositApi field is assigned last through setTarget.
 */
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
import com.ixrerex.app.ui.payments.deposits.closing.DepositClosePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositCloseInjector implements MembersInjector<DepositClosePresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * Supplies the NotificationRepository, which injectMembers hands to injectCardRepo; the
   * CardRepository from the settings provider goes to injectRouter instead.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<DepositApi> model;

  public DepositCloseInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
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
   * Only forwards to the constructor, so the argument order here must stay identical to the
   * constructor's positional list or providers land in the wrong fields.
   */
  public static MembersInjector<DepositClosePresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<DepositApi> model) {
    return new DepositCloseInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * Assigns the field directly, so DepositClosePresenter.repository must be public because the
   * presenter lives in a different package from this class.
   */
  public static void setTarget(DepositClosePresenter instance, DepositApi target) {
    instance.repository = target;
  }

  @Override
  public void injectMembers(DepositClosePresenter instance) {
    // Every get() is made anew on each injectMembers call, so whether presenters share an instance
    // depends on each binding's scope, not on this class.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Runs after the shared injectors, so the presenter-specific repository is the final field
    // written.
    setTarget(instance, model.get());
  }
}
