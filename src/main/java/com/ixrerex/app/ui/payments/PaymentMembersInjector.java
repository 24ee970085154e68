/*
 * Fills the dependency fields of an already constructed PaymentPresenter, acting as a Dagger
 * MembersInjector. The six javax.inject providers are stored at construction and resolved only
 * when injectMembers runs. That method calls get() once on each provider and hands the first four
 * results to the shared base-class helpers PresenterInjector, ViewInjector and
 * ViewPresenterInjector. It then sets the two fields declared on PaymentPresenter through this
 * class's own static setters. create and the constructor are interchangeable ways to build it.
 */
package com.ixrerex.app.ui.payments;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.FlutterRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.ViewPresenterInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentMembersInjector implements MembersInjector<PaymentPresenter> {

    /**
     * Field names do not match what the fields hold; the Provider type argument, not the name,
     * tells which dependency each supplies and which helper receives it in injectMembers.
     */
    private final Provider<ServiceProvider> context;
    private final Provider<ApiRepository> configStore;
    private final Provider<UserRepository> viewModelProvider;
    private final Provider<NotificationRepository> sessionStore;
    private final Provider<FlutterRepository> paymentHandlerProvider;
    private final Provider<PaymentMethodStore> paymentMethodProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public PaymentMembersInjector(Provider<ServiceProvider> context,
                                  Provider<ApiRepository> configStore,
                                  Provider<UserRepository> viewModelProvider,
                                  Provider<NotificationRepository> sessionStore,
                                  Provider<FlutterRepository> paymentHandlerProvider,
                                  Provider<PaymentMethodStore> paymentMethodProvider) {
        this.context = context;
        this.configStore = configStore;
        this.viewModelProvider = viewModelProvider;
        this.sessionStore = sessionStore;
        this.paymentHandlerProvider = paymentHandlerProvider;
        this.paymentMethodProvider = paymentMethodProvider;
    }

    public static MembersInjector<PaymentPresenter> create(
            Provider<ServiceProvider> context,
            Provider<ApiRepository> configStore,
            Provider<UserRepository> viewModelProvider,
            Provider<NotificationRepository> sessionStore,
            Provider<FlutterRepository> paymentHandlerProvider,
            Provider<PaymentMethodStore> paymentMethodProvider) {

        return new PaymentMembersInjector(context, configStore, viewModelProvider, sessionStore, paymentHandlerProvider, paymentMethodProvider);
    }

    /**
     * This is a plain field assignment with no null check, so a null argument is stored as is. It
     * compiles only because PaymentPresenter sits in this package, so the field can be reached
     * here without being public.
     */
    public static void injectPaymentHandler(PaymentPresenter instance, FlutterRepository paymentHandler) {
        instance.flutterRepository = paymentHandler;
    }

    /**
     * Sets the presenter field of type PaymentMethodStore; like the setter above, it overwrites
     * any earlier value and accepts null.
     */
    public static void injectPaymentMethod(PaymentPresenter instance, PaymentMethodStore paymentMethod) {
        instance.visaAliasP2PRepository = paymentMethod;
    }

    @Override
    public void injectMembers(PaymentPresenter instance) {
        // Each get() is called once per injection, so whether this presenter shares an instance
        // with others depends on the provider's binding, not on this class.
        PresenterInjector.injectAppSession(instance, context.get());
        ViewInjector.injectPreferences(instance, configStore.get());
        ViewInjector.injectUserRepository(instance, viewModelProvider.get());
        ViewPresenterInjector.injectCardRepo(instance, sessionStore.get());
        injectPaymentHandler(instance, paymentHandlerProvider.get());
        injectPaymentMethod(instance, paymentMethodProvider.get());
    }

}
