/*
 * Sets the dependencies of a ForexPresenter for Dagger by pulling one value from each of seven
 * stored Providers. The ServiceProvider goes in first, followed by the ApiRepository and
 * UserRepository through ViewInjector. Then the ErrorHandler and two repositories are set through
 * BaseAccountInjector. Finally a PaymentsAndCardsRepository is placed in the presenter's
 * repository field.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForexMembersInjector implements MembersInjector<ForexPresenter> {
  private final Provider<ServiceProvider> context;

  private final Provider<ApiRepository> session;

  private final Provider<UserRepository> resources;

  private final Provider<ErrorHandler> errors;

  private final Provider<CardRepository> settings;

  /**
   * injectMembers routes this NotificationRepository to injectCardRepo, and the settings
   * CardRepository to injectRouter.
   */
  private final Provider<NotificationRepository> navigator;

  private final Provider<PaymentsAndCardsRepository> model;

  public ForexMembersInjector(Provider<ServiceProvider> context, Provider<ApiRepository> session,
      Provider<UserRepository> resources, Provider<ErrorHandler> errors,
      Provider<CardRepository> settings, Provider<NotificationRepository> navigator,
      Provider<PaymentsAndCardsRepository> model) {
    this.context = context;
    this.session = session;
    this.resources = resources;
    this.errors = errors;
    this.settings = settings;
    this.navigator = navigator;
    this.model = model;
  }

  /**
   * Builds the injector by passing the providers straight through in constructor order.
   */
  public static MembersInjector<ForexPresenter> create(Provider<ServiceProvider> context,
      Provider<ApiRepository> session, Provider<UserRepository> resources,
      Provider<ErrorHandler> errors, Provider<CardRepository> settings,
      Provider<NotificationRepository> navigator, Provider<PaymentsAndCardsRepository> model) {
    return new ForexMembersInjector(context, session, resources, errors, settings, navigator, model);
  }

  /**
   * ForexPresenter shares this package, so the repository field needs only package-private
   * visibility.
   */
  public static void setTarget(ForexPresenter instance, PaymentsAndCardsRepository target) {
    instance.repository = target;
  }

  @Override
  public void injectMembers(ForexPresenter instance) {
    // Each provider's get() runs on every injectMembers call, so what the presenter receives
    // follows the scope of each binding.
    PresenterInjector.injectAppSession(instance, context.get());
    ViewInjector.injectPreferences(instance, session.get());
    ViewInjector.injectUserRepository(instance, resources.get());
    BaseAccountInjector.injectErrorHandler(instance, errors.get());
    BaseAccountInjector.injectRouter(instance, settings.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    // Written after all shared fields, so the presenter-specific repository is set last.
    setTarget(instance, model.get());
  }
}
