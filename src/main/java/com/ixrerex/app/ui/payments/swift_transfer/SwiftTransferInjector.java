/*
 * Fills a SwiftTransferPresenter with seven dependencies taken from providers. The constructor and
 * create only store the providers. injectMembers then calls get() on each one and passes the value
 * to a static setter: first PresenterInjector for the app session, then two ViewInjector setters
 * and three BaseAccountInjector setters, and last this class's injectInvoiceRepository. Because
 * the same presenter goes through all three helper classes, its type has to be accepted by each of
 * their setters.
 */
package com.ixrerex.app.ui.payments.swift_transfer;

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

public final class SwiftTransferInjector implements MembersInjector<SwiftTransferPresenter> {

    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> cardRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    /**
     * This provider's value is the only one stored by a setter in this class; the other six go to
     * setters in other classes.
     */
    private final Provider<InvoiceRepository> invoiceRepositoryProvider;

    /**
     * The providers are only stored here; none is read until injectMembers(...) runs.
     */
    public SwiftTransferInjector(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> cardRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<InvoiceRepository> invoiceRepositoryProvider) {
        this.coreProvider = coreProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.errorsProvider = errorsProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    }

    /**
     * Returns a new injector typed as MembersInjector. Arguments must follow the constructor's
     * order, but since all seven provider types differ, a mix-up fails to compile rather than
     * wiring the wrong object.
     */
    public static MembersInjector<SwiftTransferPresenter> create(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> cardRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<InvoiceRepository> invoiceRepositoryProvider) {
        return new SwiftTransferInjector(coreProvider, apiRepositoryProvider, userRepositoryProvider, errorsProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    }

    /**
     * Writes the presenter's invoiceRepository field directly. Nothing here checks the value, so a
     * null argument simply leaves the field null.
     */
    public static void injectInvoiceRepository(SwiftTransferPresenter instance, InvoiceRepository invoiceRepository) {
        instance.invoiceRepository = invoiceRepository;
    }

    @Override
    public void injectMembers(SwiftTransferPresenter instance) {
        // Performs seven get() calls, one per provider, in this fixed order. If a provider throws,
        // the sequence stops there: fields set by earlier lines stay set and later ones stay
        // unassigned.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
        ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
        BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
        // Runs last, so the invoice repository is the final field written.
        injectInvoiceRepository(instance, invoiceRepositoryProvider.get());
    }
}
