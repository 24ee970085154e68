/*
 * Fills an OtpPresenter's injected state from two providers. injectMembers first hands the app
 * session to PresenterInjector, then stores the payment repository in the presenter's
 * package-private apiService field through injectService. create builds the same object as the
 * constructor, and every injectMembers call asks both providers for a value again.
 */
package com.ixrerex.app.ui.transfer.otp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpPresenter_MembersInjector implements MembersInjector<OtpPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<PaymentsAndCardsRepository> serviceProvider;

  public OtpPresenter_MembersInjector(
      Provider<ServiceProvider> appProvider,
      Provider<PaymentsAndCardsRepository> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OtpPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<PaymentsAndCardsRepository> serviceProvider) {
    return new OtpPresenter_MembersInjector(appProvider, serviceProvider);
  }

  @Override
  public void injectMembers(OtpPresenter instance) {
    PresenterInjector.injectAppSession(instance, appProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(
      OtpPresenter instance, PaymentsAndCardsRepository service) {
    instance.apiService = service;
  }
}
