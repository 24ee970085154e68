/*
 * Fills the dependency fields of a TransferPresenter from eight providers. injectMembers takes one
 * value from each provider per call and hands it to a static setter: first the setters in
 * PresenterInjector, ViewInjector and BaseAccountInjector, then the two local setters that write
 * TransferPresenter's cardService and transferService fields. The constructor and create only
 * store the providers, so nothing is fetched until injectMembers runs. Which setter receives which
 * provider is decided only in injectMembers, so changing a provider means checking its line there.
 */
package com.ixrerex.app.ui.transfer;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMembersInjector implements MembersInjector<TransferPresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> cardsProvider;

  private final Provider<UserRepository> flagsProvider;

  private final Provider<ErrorHandler> errorsProvider;

  private final Provider<CardRepository> transferProvider;

  private final Provider<NotificationRepository> templatesProvider;

  private final Provider<PaymentsAndCardsRepository> paymentsProvider;

  private final Provider<InvoiceRepository> walletProvider;

  public TransferMembersInjector(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> cardsProvider, Provider<UserRepository> flagsProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CardRepository> transferProvider,
      Provider<NotificationRepository> templatesProvider,
      Provider<PaymentsAndCardsRepository> paymentsProvider,
      Provider<InvoiceRepository> walletProvider) {
    this.coreProvider = coreProvider;
    this.cardsProvider = cardsProvider;
    this.flagsProvider = flagsProvider;
    this.errorsProvider = errorsProvider;
    this.transferProvider = transferProvider;
    this.templatesProvider = templatesProvider;
    this.paymentsProvider = paymentsProvider;
    this.walletProvider = walletProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<TransferPresenter> create(Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> cardsProvider, Provider<UserRepository> flagsProvider,
      Provider<ErrorHandler> errorsProvider, Provider<CardRepository> transferProvider,
      Provider<NotificationRepository> templatesProvider,
      Provider<PaymentsAndCardsRepository> paymentsProvider,
      Provider<InvoiceRepository> walletProvider) {
    return new TransferMembersInjector(coreProvider, cardsProvider, flagsProvider, errorsProvider, transferProvider, templatesProvider, paymentsProvider, walletProvider);
  }

  @Override
  public void injectMembers(TransferPresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, cardsProvider.get());
    ViewInjector.injectUserRepository(instance, flagsProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
    BaseAccountInjector.injectRouter(instance, transferProvider.get());
    BaseAccountInjector.injectCardRepo(instance, templatesProvider.get());
    setBinding(instance, paymentsProvider.get());
    setPresenter(instance, walletProvider.get());
  }

  /**
   * Writes the transferService field directly, so TransferPresenter has to keep that field
   * non-private and stay in this package.
   */
  public static void setPresenter(TransferPresenter instance, InvoiceRepository transferRepository) {
    instance.transferService = transferRepository;
  }

  /**
   * Writes cardService directly from a PaymentsAndCardsRepository; like setPresenter, it needs the
   * field to stay non-private.
   */
  public static void setBinding(TransferPresenter instance, PaymentsAndCardsRepository transferRepository) {
    instance.cardService = transferRepository;
  }
}
