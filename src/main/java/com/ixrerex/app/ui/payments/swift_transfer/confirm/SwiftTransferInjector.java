/*
 * Fills the injectable fields of a TransferConfirmPresenter through Dagger's MembersInjector
 * contract. Seven javax.inject Providers are stored when the object is built, either directly or
 * through the static create factory. injectMembers then takes one value from each provider and
 * passes six of them to the shared PresenterInjector, ViewInjector and BaseAccountInjector
 * helpers. The seventh, an Order, goes into the presenter's own field.
 */
package com.ixrerex.app.ui.payments.swift_transfer.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.Order;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SwiftTransferInjector implements MembersInjector<TransferConfirmPresenter> {
    /**
     * Providers are kept instead of resolved values, so each injectMembers call asks them again.
     * Whether that yields a fresh or a shared object depends on how each binding is scoped.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> dataProvider;
    private final Provider<NotificationRepository> formProvider;
    private final Provider<Order> paymentProvider;

    public SwiftTransferInjector(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<Order> paymentProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.errorsProvider = errorsProvider;
        this.dataProvider = dataProvider;
        this.formProvider = formProvider;
        this.paymentProvider = paymentProvider;
    }

    /**
     * Static factory taking the same seven providers in the same order as the constructor; it
     * returns the interface type.
     */
    public static MembersInjector<TransferConfirmPresenter> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<Order> paymentProvider) {
        return new SwiftTransferInjector(sessionProvider, configProvider, clientProvider, errorsProvider, dataProvider, formProvider, paymentProvider);
    }

    /**
     * Calls get() exactly once on each provider per presenter. The CardRepository from
     * dataProvider is passed to injectRouter, and the NotificationRepository from formProvider is
     * passed to injectCardRepo, so the helper signatures decide the pairing, not the field names.
     */
    @Override
    public void injectMembers(TransferConfirmPresenter instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, dataProvider.get());
        BaseAccountInjector.injectCardRepo(instance, formProvider.get());
        // The Order is written last, after every inherited field has been set.
        injectPaymentForm(instance, paymentProvider.get());
    }

    /**
     * Public and static so the Order can be set on its own. It writes directly to the presenter's
     * repository field, so that field must be reachable from this class.
     */
    public static void injectPaymentForm(TransferConfirmPresenter instance, Order paymentForm) {
        instance.repository = paymentForm;
    }
}
