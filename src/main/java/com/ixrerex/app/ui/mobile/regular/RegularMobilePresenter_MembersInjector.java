/*
 * A Dagger members injector for RegularMobilePresenter. injectMembers takes one value from each
 * provider and writes it into the presenter. The app session goes in through PresenterInjector,
 * and the two repositories go in through this class's static helpers.
 */
package com.ixrerex.app.ui.mobile.regular;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularMobilePresenter_MembersInjector implements MembersInjector<RegularMobilePresenter> {
    private final Provider<ServiceProvider> walletProvider;

    private final Provider<RegularTemplatesRepository> regularServiceProvider;

    private final Provider<CardRepository> walletServiceProvider;

    /**
     * Providers are stored, not resolved; get is called only inside injectMembers, once per
     * presenter injected.
     */
    public RegularMobilePresenter_MembersInjector(Provider<ServiceProvider> walletProvider,
                                                  Provider<RegularTemplatesRepository> regularServiceProvider,
                                                  Provider<CardRepository> walletServiceProvider) {
        this.walletProvider = walletProvider;
        this.regularServiceProvider = regularServiceProvider;
        this.walletServiceProvider = walletServiceProvider;
    }

    public static MembersInjector<RegularMobilePresenter> create(
            Provider<ServiceProvider> walletProvider,
            Provider<RegularTemplatesRepository> regularServiceProvider,
            Provider<CardRepository> walletServiceProvider) {
        return new RegularMobilePresenter_MembersInjector(walletProvider, regularServiceProvider, walletServiceProvider);
    }

    @Override
    public void injectMembers(RegularMobilePresenter instance) {
        // Each call asks all three providers for a value, so whether presenters share instances
        // depends on how those providers are scoped.
        PresenterInjector.injectAppSession(instance, walletProvider.get());
        injectRegularService(instance, regularServiceProvider.get());
        injectWalletService(instance, walletServiceProvider.get());
    }

    public static void injectRegularService(RegularMobilePresenter instance, RegularTemplatesRepository regularService) {
        instance.regularService = regularService;
    }

    public static void injectWalletService(RegularMobilePresenter instance, CardRepository walletService) {
        instance.walletService = walletService;
    }
}
