/*
 * Sets up a SwiftHistoryPresenter through Dagger's MembersInjector contract, with the same
 * seven-provider layout used for the transfer confirmation screen. Providers are captured by the
 * constructor or the static create factory. injectMembers resolves each provider once and hands
 * the values to the shared base helpers. It finishes by placing an Order into the presenter's
 * order field.
 */
package com.ixrerex.app.ui.payments.swift_transfer.history;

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

public final class SwiftTransferMembersInjector implements MembersInjector<SwiftHistoryPresenter> {
    /**
     * The seven providers stay fixed for the injector's lifetime; only the objects they return can
     * differ between injections.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> dataProvider;
    private final Provider<NotificationRepository> formProvider;
    private final Provider<Order> paymentProvider;

    public SwiftTransferMembersInjector(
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
     * Factory that forwards all seven providers unchanged to the constructor, so callers can
     * depend on the MembersInjector interface alone.
     */
    public static MembersInjector<SwiftHistoryPresenter> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<Order> paymentProvider) {
        return new SwiftTransferMembersInjector(sessionProvider, configProvider, clientProvider, errorsProvider, dataProvider, formProvider, paymentProvider);
    }

    /**
     * Resolves each provider a single time per presenter. The CardRepository is given to
     * injectRouter and the NotificationRepository to injectCardRepo, as the helper parameter types
     * require.
     */
    @Override
    public void injectMembers(SwiftHistoryPresenter instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, dataProvider.get());
        BaseAccountInjector.injectCardRepo(instance, formProvider.get());
        // The Order goes in after the base-class fields, completing the injection.
        injectPaymentForm(instance, paymentProvider.get());
    }

    /**
     * Exposed statically so this one field can be filled without the other dependencies. The
     * target field is order, not repository as on the confirmation presenter.
     */
    public static void injectPaymentForm(SwiftHistoryPresenter instance, Order paymentForm) {
        instance.order = paymentForm;
    }
}
