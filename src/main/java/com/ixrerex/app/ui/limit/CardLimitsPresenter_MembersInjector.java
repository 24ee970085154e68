/*
 * Fills the injected fields of CardLimitsPresenter from five providers. injectMembers first passes
 * the ServiceProvider to PresenterInjector.injectAppSession and then sets the four repository and
 * handler fields, calling get on each provider once per injection. The static inject methods
 * assign single fields and can be called on their own.
 */
package com.ixrerex.app.ui.limit;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardLimitsPresenter_MembersInjector implements MembersInjector<CardLimitsPresenter> {
    private final Provider<ServiceProvider> contextProvider;

    /**
     * Despite its name, this provider supplies the PaymentsAndCardsRepository that ends up in the
     * presenter's cardLimitsRepository field.
     */
    private final Provider<PaymentsAndCardsRepository> cardRepositoryProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<NotificationRepository> eventSourceProvider;

    /**
     * Supplies the CardRepository that the presenter uses for the wallet calls in create and
     * walletListener.
     */
    private final Provider<CardRepository> walletRepositoryProvider;

    public CardLimitsPresenter_MembersInjector(Provider<ServiceProvider> contextProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<NotificationRepository> eventSourceProvider, Provider<CardRepository> walletRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    /**
     * Factory that takes the same five providers in the same order as the constructor.
     */
    public static MembersInjector<CardLimitsPresenter> create(
            Provider<ServiceProvider> contextProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<NotificationRepository> eventSourceProvider, Provider<CardRepository> walletRepositoryProvider) {
        return new CardLimitsPresenter_MembersInjector(contextProvider, cardRepositoryProvider, errorHandlerProvider, eventSourceProvider, walletRepositoryProvider);
    }

    /**
     * Injects the errorHandler into the {@link com.ixrerex.app.ui.limit.CardLimitsPresenter#errorHandler} field.
     */
    public static void injectErrorHandler(CardLimitsPresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Injects the eventSource into the {@link com.ixrerex.app.ui.limit.CardLimitsPresenter#eventSource} field.
     */
    public static void injectEventSource(CardLimitsPresenter instance, NotificationRepository eventSource) {
        instance.eventSource = eventSource;
    }

    /**
     * Injects the cardLimitsRepository into the {@link com.ixrerex.app.ui.limit.CardLimitsPresenter#cardLimitsRepository} field.
     */
    public static void injectCardRepository(CardLimitsPresenter instance, PaymentsAndCardsRepository cardLimitsRepository) {
        instance.cardLimitsRepository = cardLimitsRepository;
    }

    /**
     * Injects the walletRepository into the {@link com.ixrerex.app.ui.limit.CardLimitsPresenter#walletRepository} field.
     */
    public static void injectWalletRepository(CardLimitsPresenter instance, CardRepository walletRepository) {
        instance.walletRepository = walletRepository;
    }

    @Override
    public void injectMembers(CardLimitsPresenter instance) {
        // The app session goes in first through the shared PresenterInjector, and after that come
        // the fields declared on CardLimitsPresenter itself. Whether each get returns a new or a
        // shared object depends on the provider that was passed in.
        PresenterInjector.injectAppSession(instance, contextProvider.get());
        injectCardRepository(instance, cardRepositoryProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectEventSource(instance, eventSourceProvider.get());
        injectWalletRepository(instance, walletRepositoryProvider.get());
    }
}
