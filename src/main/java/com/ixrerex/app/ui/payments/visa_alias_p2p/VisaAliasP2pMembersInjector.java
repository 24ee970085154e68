/*
 * Populates a VisaAliasPresenter through Dagger's MembersInjector contract. Seven providers are
 * captured at construction or through create. On each injection, six resolved values go through
 * the common PresenterInjector, ViewInjector and BaseAccountInjector helpers. The seventh, an
 * InvoiceRepository, is written to the presenter's form field.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisaAliasP2pMembersInjector implements MembersInjector<VisaAliasPresenter> {
    /**
     * Providers rather than instances, so binding scope decides whether repeated injections share
     * objects.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> dataProvider;
    private final Provider<NotificationRepository> formProvider;
    private final Provider<InvoiceRepository> paymentProvider;

    public VisaAliasP2pMembersInjector(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<InvoiceRepository> paymentProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.errorsProvider = errorsProvider;
        this.dataProvider = dataProvider;
        this.formProvider = formProvider;
        this.paymentProvider = paymentProvider;
    }

    /**
     * Factory forwarding the providers in constructor order and returning the MembersInjector
     * interface.
     */
    public static MembersInjector<VisaAliasPresenter> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<InvoiceRepository> paymentProvider) {
        return new VisaAliasP2pMembersInjector(sessionProvider, configProvider, clientProvider, errorsProvider, dataProvider, formProvider, paymentProvider);
    }

    /**
     * Pulls one value per provider. As in the sibling injectors, the CardRepository reaches
     * injectRouter and the NotificationRepository reaches injectCardRepo, following parameter
     * types.
     */
    @Override
    public void injectMembers(VisaAliasPresenter instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, dataProvider.get());
        BaseAccountInjector.injectCardRepo(instance, formProvider.get());
        // The InvoiceRepository is set after all inherited fields.
        injectForm(instance, paymentProvider.get());
    }

    /**
     * Public static setter so the form field can be filled independently. It stores an
     * InvoiceRepository despite the parameter name.
     */
    public static void injectForm(VisaAliasPresenter instance, InvoiceRepository form) {
        instance.form = form;
    }
}
