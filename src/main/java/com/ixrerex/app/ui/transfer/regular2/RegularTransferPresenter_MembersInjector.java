/*
 * Fills a RegularTransferPresenter's injected state from three providers. injectMembers hands the
 * app session to PresenterInjector first, then assigns the template repository and the card
 * repository through the static injectTransferService and injectWalletService methods. Those
 * methods write the presenter's package-private fields directly, which works because both classes
 * share a package. create builds the same object as the constructor.
 */
package com.ixrerex.app.ui.transfer.regular2;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularTransferPresenter_MembersInjector implements MembersInjector<RegularTransferPresenter> {
  private final Provider<ServiceProvider> appProvider;

  private final Provider<RegularTemplatesRepository> transferServiceProvider;

  private final Provider<CardRepository> walletServiceProvider;

  public RegularTransferPresenter_MembersInjector(
      Provider<ServiceProvider> appProvider,
      Provider<RegularTemplatesRepository> transferServiceProvider,
      Provider<CardRepository> walletServiceProvider) {
    this.appProvider = appProvider;
    this.transferServiceProvider = transferServiceProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  public static MembersInjector<RegularTransferPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<RegularTemplatesRepository> transferServiceProvider,
      Provider<CardRepository> walletServiceProvider) {
    return new RegularTransferPresenter_MembersInjector(
        appProvider, transferServiceProvider, walletServiceProvider);
  }

  @Override
  public void injectMembers(RegularTransferPresenter instance) {
    // Each call asks every provider for a value again, so repeated injections receive whatever the
    // providers return at that time.
    PresenterInjector.injectAppSession(instance, appProvider.get());
    injectTransferService(instance, transferServiceProvider.get());
    injectWalletService(instance, walletServiceProvider.get());
  }

  public static void injectTransferService(
      RegularTransferPresenter instance, RegularTemplatesRepository transferService) {
    instance.transferService = transferService;
  }

  public static void injectWalletService(
      RegularTransferPresenter instance, CardRepository walletService) {
    instance.walletService = walletService;
  }
}
