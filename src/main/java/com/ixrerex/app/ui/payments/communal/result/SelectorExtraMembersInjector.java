/*
 * Dagger members injector for ResultPresenterImpl. It holds a ServiceProvider and a RateView
 * provider, and each injectMembers call passes the first to PresenterInjector and writes the
 * second into the presenter's rateView field.
 */
package com.ixrerex.app.ui.payments.communal.result;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.RateView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectorExtraMembersInjector implements MembersInjector<ResultPresenterImpl> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<RateView> rateView;

    public SelectorExtraMembersInjector(Provider<ServiceProvider> serviceProvider, Provider<RateView> rateView) {
        this.serviceProvider = serviceProvider;
        this.rateView = rateView;
    }

    public static MembersInjector<ResultPresenterImpl> create(Provider<ServiceProvider> serviceProvider, Provider<RateView> rateView) {
        return new SelectorExtraMembersInjector(serviceProvider, rateView);
    }

    /**
     * Direct field write with no check; null is stored as given.
     */
    public static void injectRateView(ResultPresenterImpl instance, RateView rateView) {
        instance.rateView = rateView;
    }

    @Override
    public void injectMembers(ResultPresenterImpl instance) {
        // Only the session helper runs for this presenter; none of the view or account helpers are
        // called.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        injectRateView(instance, rateView.get());
    }
}
