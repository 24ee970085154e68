/*
 * Fills the injected fields of an ExchangePresenterImpl through Dagger's MembersInjector contract:
 * injectMembers passes the app session from appContextProvider to PresenterInjector, then assigns
 * exchangeService from its provider.
 */
package com.ixrerex.app.ui.transfer.w;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangePresenterImpl_MembersInjector implements MembersInjector<ExchangePresenterImpl> {
    private final Provider<ServiceProvider> appContextProvider;
    private final Provider<AuthRepository> exchangeServiceProvider;

    public ExchangePresenterImpl_MembersInjector(Provider<ServiceProvider> appContextProvider, Provider<AuthRepository> exchangeServiceProvider) {
        this.appContextProvider = appContextProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    public static MembersInjector<ExchangePresenterImpl> create(Provider<ServiceProvider> appContextProvider, Provider<AuthRepository> exchangeServiceProvider) {
        return new ExchangePresenterImpl_MembersInjector(appContextProvider, exchangeServiceProvider);
    }

    @Override
    public void injectMembers(ExchangePresenterImpl instance) {
        // The session is injected before exchangeService, and each provider's get() runs on every
        // call to injectMembers.
        PresenterInjector.injectAppSession(instance, appContextProvider.get());
        injectExchangeService(instance, exchangeServiceProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works only because this class is in the
     * presenter's package.
     */
    public static void injectExchangeService(ExchangePresenterImpl instance, AuthRepository exchangeService) {
        instance.exchangeService = exchangeService;
    }
}
