/*
 * Dagger members injector for MobilePaymentPresenter. It keeps one Provider per dependency, and
 * injectMembers takes a value from each and writes it into the presenter's fields. The app session
 * is set first through PresenterInjector.injectAppSession, followed by the payments repository,
 * error handler, card repository and template repository. The static inject methods let each field
 * be assigned on its own without building the injector.
 */
package com.ixrerex.app.ui.mobile.payment.template;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePaymentPresenterMembersInjector implements MembersInjector<MobilePaymentPresenter> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<PaymentsAndCardsRepository> mobileApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CardRepository> walletManagerProvider;

  private final Provider<RegularTemplatesRepository> paymentRepoProvider;

  public MobilePaymentPresenterMembersInjector(Provider<ServiceProvider> serviceProvider,
                                          Provider<PaymentsAndCardsRepository> mobileApiProvider,
                                          Provider<ErrorHandler> errorHandlerProvider,
                                          Provider<CardRepository> walletManagerProvider,
                                          Provider<RegularTemplatesRepository> paymentRepoProvider) {
    this.serviceProvider = serviceProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  /**
   * Static factory taking the same five providers as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<MobilePaymentPresenter> create(Provider<ServiceProvider> serviceProvider,
      Provider<PaymentsAndCardsRepository> mobileApiProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CardRepository> walletManagerProvider,
      Provider<RegularTemplatesRepository> paymentRepoProvider) {
    return new MobilePaymentPresenterMembersInjector(serviceProvider, mobileApiProvider, errorHandlerProvider, walletManagerProvider, paymentRepoProvider);
  }


  @Override
  public void injectMembers(MobilePaymentPresenter instance) {
    // Each Provider.get call here supplies the value for one field, in the order the presenter's
    // dependencies are listed.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    injectMobileApi(instance, mobileApiProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectPaymentRepo(instance, paymentRepoProvider.get());
  }

  /**
   * Plain field writes work because this class shares the presenter's package and the injected
   * fields have default access.
   */
  public static void injectMobileApi(MobilePaymentPresenter instance, PaymentsAndCardsRepository mobileApi) {
    instance.mobileApi = mobileApi;
  }

  public static void injectErrorHandler(MobilePaymentPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectWalletManager(MobilePaymentPresenter instance, CardRepository walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectPaymentRepo(MobilePaymentPresenter instance, RegularTemplatesRepository paymentRepo) {
    instance.paymentRepo = paymentRepo;
  }
}
