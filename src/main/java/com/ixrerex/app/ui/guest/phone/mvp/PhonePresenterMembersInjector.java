/*
 * Fills a PhoneGuestPresenter's injected fields from three providers, resolving them only when
 * injectMembers runs. The app session goes through PresenterInjector, then the AuthRepository goes
 * into state and the ErrorHandler into errorHandler through the static setters here. create builds
 * the injector, and the setters also accept ready instances.
 */
package com.ixrerex.app.ui.guest.phone.mvp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhonePresenterMembersInjector implements MembersInjector<PhoneGuestPresenter> {
  private final Provider<ServiceProvider> coreProvider;
  private final Provider<AuthRepository> stateProvider;
  private final Provider<ErrorHandler> errorProvider;

  public PhonePresenterMembersInjector(Provider<ServiceProvider> provider,
                                   Provider<AuthRepository> provider2,
                                   Provider<ErrorHandler> provider3) {
    this.coreProvider = provider;
    this.stateProvider = provider2;
    this.errorProvider = provider3;
  }

  public static MembersInjector<PhoneGuestPresenter> create(Provider<ServiceProvider> provider,
                                                               Provider<AuthRepository> provider2,
                                                               Provider<ErrorHandler> provider3) {
    return new PhonePresenterMembersInjector(provider, provider2, provider3);
  }

  /**
   * Writes the field directly, so errorHandler must stay visible from this package.
   */
  public static void injectErrorHandler(PhoneGuestPresenter phonePresenter, ErrorHandler errorHandler) {
    phonePresenter.errorHandler = errorHandler;
  }

  public static void injectState(PhoneGuestPresenter phonePresenter, AuthRepository authRepository) {
    phonePresenter.state = authRepository;
  }

  @Override
  public void injectMembers(PhoneGuestPresenter phonePresenter) {
    // The base presenter's session is filled first, then the two fields this presenter declares.
    PresenterInjector.injectAppSession(phonePresenter, this.coreProvider.get());
    injectState(phonePresenter, this.stateProvider.get());
    injectErrorHandler(phonePresenter, this.errorProvider.get());
  }
}
