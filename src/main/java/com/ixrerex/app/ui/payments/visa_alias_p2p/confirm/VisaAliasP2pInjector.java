/*
 * Injects a ConfirmPresenter for the alias transfer confirmation screen using Dagger's
 * MembersInjector contract. Seven providers are stored by the constructor or create. injectMembers
 * sends six resolved values to the shared base helpers. It then assigns a PaymentMethodStore to
 * the presenter's repository field.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisaAliasP2pInjector implements MembersInjector<ConfirmPresenter> {
    /**
     * Each provider is resolved again on every injection; scoping of its binding governs reuse.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> dataProvider;
    private final Provider<NotificationRepository> formProvider;
    private final Provider<PaymentMethodStore> paymentProvider;

    public VisaAliasP2pInjector(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<PaymentMethodStore> paymentProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.errorsProvider = errorsProvider;
        this.dataProvider = dataProvider;
        this.formProvider = formProvider;
        this.paymentProvider = paymentProvider;
    }

    /**
     * Factory returning the interface type, with arguments in the same order as the constructor.
     */
    public static MembersInjector<ConfirmPresenter> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<PaymentMethodStore> paymentProvider) {
        return new VisaAliasP2pInjector(sessionProvider, configProvider, clientProvider, errorsProvider, dataProvider, formProvider, paymentProvider);
    }

    /**
     * One get() per provider per presenter. The CardRepository and NotificationRepository are
     * routed to injectRouter and injectCardRepo respectively, by type.
     */
    @Override
    public void injectMembers(ConfirmPresenter instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, dataProvider.get());
        BaseAccountInjector.injectCardRepo(instance, formProvider.get());
        // The PaymentMethodStore is written last, after the base fields.
        injectForm(instance, paymentProvider.get());
    }

    /**
     * Despite its name, this setter fills the repository field with a PaymentMethodStore. It is
     * static and public so it can be used alone.
     */
    public static void injectForm(ConfirmPresenter instance, PaymentMethodStore repository) {
        instance.repository = repository;
    }
}
