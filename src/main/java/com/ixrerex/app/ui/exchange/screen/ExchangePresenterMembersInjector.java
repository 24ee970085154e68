/*
 * Sets an ExchangePresenterImpl's injected members as a Dagger MembersInjector built from eight
 * providers. injectMembers first fills the base-class members through PresenterInjector,
 * ViewInjector and BaseAccountInjector, then this class's three fields through the static helpers
 * at the end. Each provider is matched to a setter by its declared type rather than by its name;
 * for example, rateProvider supplies the CardRepository that goes to injectRouter.
 */
package com.ixrerex.app.ui.exchange.screen;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangePresenterMembersInjector implements MembersInjector<ExchangePresenterImpl> {

    /**
     * Each provider is read on every injectMembers call, so the instances come from the providers'
     * current scope and are not cached here.
     */
    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> sessionProvider;
    private final Provider<UserRepository> walletProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<CardRepository> rateProvider;
    private final Provider<NotificationRepository> cardProvider;
    private final Provider<PaymentsAndCardsRepository> paymentProvider;
    private final Provider<CurrencyRepository> currencyProvider;

    public ExchangePresenterMembersInjector(
            Provider<ServiceProvider> coreProvider,
            Provider<ApiRepository> sessionProvider,
            Provider<UserRepository> walletProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<CardRepository> rateProvider,
            Provider<NotificationRepository> cardProvider,
            Provider<PaymentsAndCardsRepository> paymentProvider,
            Provider<CurrencyRepository> currencyProvider
    ) {
        this.coreProvider = coreProvider;
        this.sessionProvider = sessionProvider;
        this.walletProvider = walletProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.rateProvider = rateProvider;
        this.cardProvider = cardProvider;
        this.paymentProvider = paymentProvider;
        this.currencyProvider = currencyProvider;
    }

    /**
     * A static factory with the same parameter order as the constructor; the distinct type
     * parameters keep callers from swapping providers.
     */
    public static MembersInjector<ExchangePresenterImpl> create(
            Provider<ServiceProvider> coreProvider,
            Provider<ApiRepository> sessionProvider,
            Provider<UserRepository> walletProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<CardRepository> rateProvider,
            Provider<NotificationRepository> cardProvider,
            Provider<PaymentsAndCardsRepository> paymentProvider,
            Provider<CurrencyRepository> currencyProvider
    ) {
        return new ExchangePresenterMembersInjector(
                coreProvider,
                sessionProvider,
                walletProvider,
                errorHandlerProvider,
                rateProvider,
                cardProvider,
                paymentProvider,
                currencyProvider
        );
    }

    @Override
    public void injectMembers(ExchangePresenterImpl instance) {

        // Base-class members are set before this class's own fields.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        ViewInjector.injectPreferences(instance, sessionProvider.get());
        ViewInjector.injectUserRepository(instance, walletProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // rateProvider supplies the CardRepository for injectRouter, and cardProvider supplies the
        // NotificationRepository for injectCardRepo.
        BaseAccountInjector.injectRouter(instance, rateProvider.get());
        BaseAccountInjector.injectCardRepo(instance, cardProvider.get());
        // errorHandlerProvider is read a second time here for errorHandler3; whether this gives
        // the same instance as the base-class call depends on the provider's scope.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectPaymentRepository(instance, paymentProvider.get());
        injectCurrencyRepository(instance, currencyProvider.get());

    }

    /**
     * These setters write the presenter's package-visible fields directly, so this class has to
     * stay in the presenter's package.
     */
    public static void injectCurrencyRepository(ExchangePresenterImpl instance, CurrencyRepository currencyRepository) {
        instance.currencyRepository = currencyRepository;
    }

    public static void injectErrorHandler(ExchangePresenterImpl instance, ErrorHandler errorHandler) {
        instance.errorHandler3 = errorHandler;
    }

    public static void injectPaymentRepository(ExchangePresenterImpl instance, PaymentsAndCardsRepository paymentRepository) {
        instance.paymentRepository = paymentRepository;
    }

}
