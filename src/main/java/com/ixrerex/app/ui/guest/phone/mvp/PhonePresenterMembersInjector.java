package com.ixrerex.app.ui.guest.phone.mvp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.AuthRepository;

import h.g_2;

import k.b.c;

/**
 * Writes PhoneGuestPresenter's fields directly, so they must stay visible to this package.
 */
public final class PhonePresenterMembersInjector implements g_2<PhoneGuestPresenter> {
  private final c<ServiceProvider> coreProvider;
  private final c<AuthRepository> stateProvider;
  private final c<ErrorHandler> errorProvider;

  /**
   * Arguments are matched to fields by position.
   */
  public PhonePresenterMembersInjector(c<ServiceProvider> provider,
                                   c<AuthRepository> provider2,
                                   c<ErrorHandler> provider3) {
    this.coreProvider = provider;
    this.stateProvider = provider2;
    this.errorProvider = provider3;
  }

  public static g_2<PhoneGuestPresenter> create(c<ServiceProvider> provider,
                                                               c<AuthRepository> provider2,
                                                               c<ErrorHandler> provider3) {
    return new PhonePresenterMembersInjector(provider, provider2, provider3);
  }

  public static void injectErrorHandler(PhoneGuestPresenter phonePresenter, ErrorHandler errorHandler) {
    phonePresenter.errorHandler = errorHandler;
  }

  public static void injectState(PhoneGuestPresenter phonePresenter, AuthRepository authRepository) {
    phonePresenter.state = authRepository;
  }

  /**
   * The shared app-session injection runs before state and errorHandler are set.
   */
  @Override
  public void a(PhoneGuestPresenter phonePresenter) {
    PresenterInjector.injectAppSession(phonePresenter, this.coreProvider.get());
    injectState(phonePresenter, this.stateProvider.get());
    injectErrorHandler(phonePresenter, this.errorProvider.get());
  }
}
