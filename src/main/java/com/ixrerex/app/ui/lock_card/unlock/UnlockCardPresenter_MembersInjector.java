/*
 * Implements Dagger's MembersInjector for UnlockCardPresenter. It holds one Provider per
 * dependency, and in injectMembers it takes a value from each one and writes it into the
 * presenter. The ServiceProvider goes through PresenterInjector.injectAppSession, while the
 * repository and the ErrorHandler are assigned to the presenter's @Inject fields by the static
 * helpers here.
 */
package com.ixrerex.app.ui.lock_card.unlock;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnlockCardPresenter_MembersInjector implements MembersInjector<UnlockCardPresenter> {
  private final Provider<ServiceProvider> schedulerProvider;

  private final Provider<PaymentsAndCardsRepository> cardService;

  private final Provider<ErrorHandler> errorHandler;

  public UnlockCardPresenter_MembersInjector(Provider<ServiceProvider> schedulerProvider,
      Provider<PaymentsAndCardsRepository> cardService, Provider<ErrorHandler> errorHandler) {
    this.schedulerProvider = schedulerProvider;
    this.cardService = cardService;
    this.errorHandler = errorHandler;
  }

  public static MembersInjector<UnlockCardPresenter> create(
      Provider<ServiceProvider> schedulerProvider,
      Provider<PaymentsAndCardsRepository> cardService, Provider<ErrorHandler> errorHandler) {
    return new UnlockCardPresenter_MembersInjector(schedulerProvider, cardService, errorHandler);
  }

  @Override
  public void injectMembers(UnlockCardPresenter instance) {
    // Each Provider.get() runs once per injectMembers call, so each presenter gets whatever
    // instance its provider yields at that moment.
    PresenterInjector.injectAppSession(instance, schedulerProvider.get());
    injectCardService(instance, cardService.get());
    injectErrorHandler(instance, errorHandler.get());
  }

  /**
   * Static, so a field can be set without a MembersInjector instance; the direct assignment works
   * because the field has no access modifier and both classes share a package.
   */
  public static void injectErrorHandler(UnlockCardPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCardService(UnlockCardPresenter instance,
      PaymentsAndCardsRepository cardService) {
    instance.cardService = cardService;
  }
}
