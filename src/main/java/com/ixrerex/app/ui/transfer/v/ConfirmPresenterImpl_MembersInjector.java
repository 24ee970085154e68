/*
 * Fills the injected fields of a ConfirmPresenterImpl through Dagger's MembersInjector contract.
 * injectMembers first hands the app session from appContextProvider to PresenterInjector, then
 * sets paymentService and dataManager from their providers. The static inject methods each assign
 * one field, which works because those fields are package-private in this same package.
 */
package com.ixrerex.app.ui.transfer.v;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPresenterImpl_MembersInjector implements MembersInjector<ConfirmPresenterImpl> {
    private final Provider<ServiceProvider> appContextProvider;

    private final Provider<PaymentsAndCardsRepository> paymentServiceProvider;
    private final Provider<CardRepository> dataManagerProvider;

    public ConfirmPresenterImpl_MembersInjector(Provider<ServiceProvider> appContextProvider, Provider<PaymentsAndCardsRepository> paymentServiceProvider, Provider<CardRepository> dataManagerProvider) {
        this.appContextProvider = appContextProvider;

        this.paymentServiceProvider = paymentServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Static factory taking the same three providers as the constructor.
     */
    public static MembersInjector<ConfirmPresenterImpl> create(Provider<ServiceProvider> appContextProvider,  Provider<PaymentsAndCardsRepository> paymentServiceProvider, Provider<CardRepository> dataManagerProvider) {
        return new ConfirmPresenterImpl_MembersInjector(appContextProvider,  paymentServiceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(ConfirmPresenterImpl instance) {
        // Each provider's get() is called on every injection, so which instance arrives depends on
        // how that provider is scoped.
        PresenterInjector.injectAppSession(instance, appContextProvider.get());

        injectPaymentService(instance, paymentServiceProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Writes the field directly with no null check; a null repository is stored as is.
     */
    public static void injectPaymentService(ConfirmPresenterImpl instance, PaymentsAndCardsRepository paymentService) {
        instance.paymentService = paymentService;
    }

    public static void injectDataManager(ConfirmPresenterImpl instance, CardRepository dataManager) {
        instance.dataManager = dataManager;
    }
}
