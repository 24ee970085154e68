/*
 * Completes a DepositReceiptPresenter after its construction by setting its injectable members, in
 * the role of a Dagger MembersInjector. The injector holds seven providers from construction. On
 * injectMembers it reads each provider once. It gives six of the results to the static helpers in
 * PresenterInjector, ViewInjector and BaseAccountInjector. It then writes the DepositApi into the
 * presenter's repository field, so the presenter's own member is set after the shared ones.
 */
package com.ixrerex.app.ui.payments.deposits.receipt;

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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashierMembersInjector implements MembersInjector<DepositReceiptPresenter> {
  /**
   * Each field is filled from the constructor parameter of the same name. Rely on the declared
   * type for what it provides.
   */
  private final Provider<ServiceProvider> appContext;

  private final Provider<ApiRepository> depositRepository;

  private final Provider<UserRepository> sessionManager;

  private final Provider<ErrorHandler> errorReporter;

  private final Provider<CardRepository> apiClient;

  private final Provider<NotificationRepository> navigator;

  private final Provider<DepositApi> presenter;

  /**
   * Does no work beyond storing the providers, so building an injector triggers no dependency
   * creation and no null checks.
   */
  public CashierMembersInjector(Provider<ServiceProvider> appContext,
      Provider<ApiRepository> depositRepository, Provider<UserRepository> sessionManager,
      Provider<ErrorHandler> errorReporter, Provider<CardRepository> apiClient,
      Provider<NotificationRepository> navigator, Provider<DepositApi> presenter) {
    this.appContext = appContext;
    this.depositRepository = depositRepository;
    this.sessionManager = sessionManager;
    this.errorReporter = errorReporter;
    this.apiClient = apiClient;
    this.navigator = navigator;
    this.presenter = presenter;
  }

  /**
   * Static entry point that wraps the constructor and hides the concrete class behind
   * MembersInjector.
   */
  public static MembersInjector<DepositReceiptPresenter> create(
      Provider<ServiceProvider> appContext, Provider<ApiRepository> depositRepository,
      Provider<UserRepository> sessionManager, Provider<ErrorHandler> errorReporter,
      Provider<CardRepository> apiClient, Provider<NotificationRepository> navigator,
      Provider<DepositApi> presenter) {
    return new CashierMembersInjector(appContext, depositRepository, sessionManager, errorReporter, apiClient, navigator, presenter);
  }

  /**
   * Direct assignment to repository. DepositReceiptPresenter lives in this package, since it is
   * not imported, and the field must not be private for this to compile.
   */
  public static void injectPresenter(DepositReceiptPresenter instance, DepositApi presenter) {
    instance.repository = presenter;
  }

  /**
   * Injecting the same presenter twice writes its repository again with whatever the DepositApi
   * provider returns the second time.
   */
  @Override
  public void injectMembers(DepositReceiptPresenter instance) {
    PresenterInjector.injectAppSession(instance, appContext.get());
    ViewInjector.injectPreferences(instance, depositRepository.get());
    ViewInjector.injectUserRepository(instance, sessionManager.get());
    BaseAccountInjector.injectErrorHandler(instance, errorReporter.get());
    BaseAccountInjector.injectRouter(instance, apiClient.get());
    BaseAccountInjector.injectCardRepo(instance, navigator.get());
    injectPresenter(instance, presenter.get());
  }
}
