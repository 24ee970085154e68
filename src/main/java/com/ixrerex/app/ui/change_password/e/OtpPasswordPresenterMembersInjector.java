/*
 * Fills an OtpPasswordPresenter's injected fields from four Providers, as a Dagger
 * MembersInjector. injectMembers first hands the ServiceProvider to
 * PresenterInjector.injectAppSession. It then sets the payments repository, the AuthRepository
 * used as sessionStore, and the error handler. Static helpers do the setting by assigning the
 * presenter's package-private fields directly.
 */
package com.ixrerex.app.ui.change_password.e;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpPasswordPresenterMembersInjector implements MembersInjector<OtpPasswordPresenter> {
  private final Provider<ServiceProvider> appContextProvider;

  private final Provider<PaymentsAndCardsRepository> userRepositoryProvider;

  private final Provider<AuthRepository> sessionStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores providers rather than instances, so nothing is obtained until injectMembers runs.
   */
  public OtpPasswordPresenterMembersInjector(
      Provider<ServiceProvider> appContextProvider,
      Provider<PaymentsAndCardsRepository> userRepositoryProvider,
      Provider<AuthRepository> sessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<OtpPasswordPresenter> create(
      Provider<ServiceProvider> appContextProvider,
      Provider<PaymentsAndCardsRepository> userRepositoryProvider,
      Provider<AuthRepository> sessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new OtpPasswordPresenterMembersInjector(
        appContextProvider, userRepositoryProvider, sessionStoreProvider, errorHandlerProvider);
  }

  /**
   * Calls each Provider.get once per injected instance and sets the fields in a fixed order,
   * starting with the app session.
   */
  @Override
  public void injectMembers(OtpPasswordPresenter instance) {
    com.ixrerex.app.core.mvp.PresenterInjector.injectAppSession(instance, appContextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectUserRepository(
      OtpPasswordPresenter instance, PaymentsAndCardsRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The AuthRepository goes into the field named sessionStore, which OtpPasswordPresenter uses for
   * code requests, password changes and token storage.
   */
  public static void injectSessionStore(
      OtpPasswordPresenter instance, AuthRepository sessionStore) {
    instance.sessionStore = sessionStore;
  }

  /**
   * Static, so one field can be set without an injector instance; the assignment relies on the
   * field being package-visible in OtpPasswordPresenter.
   */
  public static void injectErrorHandler(
      OtpPasswordPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
