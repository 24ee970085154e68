/*
 * Fills a SwiftTransferPresenter from seven providers, following the same sequence as the
 * swift_transfer package's injector. The difference is the last step: an Order is stored in the
 * presenter's repository field instead of an invoice repository. Nothing is fetched until
 * injectMembers runs. At that point each provider's get() is called once, and its value goes to
 * PresenterInjector, ViewInjector, BaseAccountInjector or this class's injectOrder, in that order.
 */
package com.ixrerex.app.ui.payments.swift_transfer.amount;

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

public final class ConfirmInjector implements MembersInjector<SwiftTransferPresenter> {
    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> cardRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    /**
     * The Order provider is the only one whose value this class writes itself, through
     * injectOrder.
     */
    private final Provider<Order> orderProvider;

    /**
     * The providers are only stored here; none is read until injectMembers(...) runs.
     */
    public ConfirmInjector(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> cardRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<Order> orderProvider) {
        this.coreProvider = coreProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.errorsProvider = errorsProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.orderProvider = orderProvider;
    }

    /**
     * Wraps the constructor and returns the injector as a MembersInjector. Since every provider
     * parameter has a distinct type, the argument order is enforced at compile time.
     */
    public static MembersInjector<SwiftTransferPresenter> create(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> cardRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<Order> orderProvider) {
        return new ConfirmInjector(coreProvider, apiRepositoryProvider, userRepositoryProvider, errorsProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    }

    /**
     * Assigns the Order to the presenter's repository field, overwriting any earlier value. There
     * is no null check, so whatever the provider returns is stored.
     */
    public static void injectOrder(SwiftTransferPresenter instance, Order order) {
        instance.repository = order;
    }

    @Override
    public void injectMembers(SwiftTransferPresenter instance) {
        // Each of the seven lines fetches from one provider and writes into the same presenter. An
        // exception from any get() or setter stops the run, leaving the later fields unset.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
        ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
        BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
        // Runs after all shared setters, so the Order is the last dependency the presenter
        // receives.
        injectOrder(instance, orderProvider.get());
    }
}
