/*
 * Fills a MobilePresenter's injected members from three providers: the app session through
 * PresenterInjector, then the payment repository and the card repository. Each provider's get is
 * called on every injectMembers call, so whether instances are shared depends on how each provider
 * is bound.
 */
package com.ixrerex.app.ui.mobile.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MobilePresenter_MembersInjector implements MembersInjector<MobilePresenter> {
    private final Provider<ServiceProvider> coreProvider;

    private final Provider<PaymentsAndCardsRepository> mobileServiceProvider;

    private final Provider<CardRepository> balanceServiceProvider;

    public MobilePresenter_MembersInjector(Provider<ServiceProvider> coreProvider, Provider<PaymentsAndCardsRepository> mobileServiceProvider, Provider<CardRepository> balanceServiceProvider) {

        this.coreProvider = coreProvider;
        this.mobileServiceProvider = mobileServiceProvider;
        this.balanceServiceProvider = balanceServiceProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MobilePresenter> create(Provider<ServiceProvider> coreProvider, Provider<PaymentsAndCardsRepository> mobileServiceProvider, Provider<CardRepository> balanceServiceProvider) {
        return new MobilePresenter_MembersInjector(coreProvider, mobileServiceProvider, balanceServiceProvider);
    }

    @Override
    public void injectMembers(MobilePresenter instance) {
        // The session is set through PresenterInjector, while the two repository fields are
        // assigned directly. Direct assignment works because MobilePresenter declares them
        // package-private in this same package.
        PresenterInjector.injectAppSession(instance, this.coreProvider.get());
        injectMobileService(instance, mobileServiceProvider.get());
        injectBalanceService(instance, balanceServiceProvider.get());
    }

    public static void injectMobileService(MobilePresenter instance, PaymentsAndCardsRepository mobileService) {
        instance.mobileService = mobileService;
    }

    public static void injectBalanceService(MobilePresenter instance, CardRepository balanceService) {
        instance.balanceService = balanceService;
    }
}
