/*
 * A Dagger MembersInjector for DownloadPresenter. On each call, injectMembers takes a PaymentApi
 * from the provider and writes it straight into the presenter's customerInteractor, so that field
 * must be reachable from this class. create is a static factory equal to the constructor, and
 * injectCustomerInteractor sets the field without an injector instance.
 */
package com.welravel.app.ui.main.download;

import app.auth.service.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only customerInteractor on DownloadPresenter.
 */
@DaggerGenerated
public final class DownloadPresenterInjector implements MembersInjector<DownloadPresenter> {
  private final javax.inject.Provider<PaymentApi> customerInteractorProvider;

  public DownloadPresenterInjector(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    this.customerInteractorProvider = customerInteractorProvider;
  }

  public static MembersInjector<DownloadPresenter> create(javax.inject.Provider<PaymentApi> customerInteractorProvider) {
    return new DownloadPresenterInjector(customerInteractorProvider);
  }

  @Override
  public void injectMembers(DownloadPresenter instance) {
    injectCustomerInteractor(instance, customerInteractorProvider.get());
  }

  @InjectedFieldSignature("com.welravel.app.ui.main.download.DownloadPresenter.customerInteractor")
  public static void injectCustomerInteractor(DownloadPresenter instance, PaymentApi customerInteractor) {
    instance.customerInteractor = customerInteractor;
  }
}
