/*
 * Fills an OldPasswordPresenter's injected fields from four Providers, as a Dagger
 * MembersInjector. injectMembers first passes a ServiceProvider to
 * PresenterInjector.injectAppSession. It then assigns the two repositories and the error handler
 * through the static inject methods. Those methods write the presenter's package-private fields
 * directly, so this class must stay in the presenter's package.
 */
package com.ixrerex.app.ui.change_password.d;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldPasswordPresenterMembersInjector implements MembersInjector<OldPasswordPresenter> {
  /**
   * Supplies the value for PresenterInjector.injectAppSession, which sets state outside
   * OldPasswordPresenter's own field list.
   */
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<PaymentsAndCardsRepository> userRepositoryProvider;

  private final Provider<LoginRepository> accountRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores providers rather than instances, so nothing is obtained until injectMembers runs.
   */
  public OldPasswordPresenterMembersInjector(
      Provider<ServiceProvider> appContextProvider,
      Provider<PaymentsAndCardsRepository> userRepositoryProvider,
      Provider<LoginRepository> accountRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<OldPasswordPresenter> create(
      Provider<ServiceProvider> appContextProvider,
      Provider<PaymentsAndCardsRepository> userRepositoryProvider,
      Provider<LoginRepository> accountRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new OldPasswordPresenterMembersInjector(
        appContextProvider, userRepositoryProvider, accountRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Each Provider.get is called once per injection, so the presenter receives whatever instance
   * each provider returns at that moment. The app session is set before the three fields.
   */
  @Override
  public void injectMembers(OldPasswordPresenter instance) {
    com.ixrerex.app.core.mvp.PresenterInjector.injectAppSession(instance, appContextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; the assignment relies on
   * the field being package-visible in OldPasswordPresenter.
   */
  public static void injectUserRepository(
      OldPasswordPresenter instance, PaymentsAndCardsRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAccountRepository(
      OldPasswordPresenter instance, LoginRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectErrorHandler(
      OldPasswordPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
