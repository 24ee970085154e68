/*
 * Dagger members injector for BasePresenter: injectMembers pulls a ServiceProvider from its
 * Provider on each call and stores it in the presenter's protected appSession field.
 */
package com.ixrerex.app.core.mvp;

import com.ixrerex.app.core.ServiceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector<V> implements MembersInjector<BasePresenter<V>> {
    private final Provider<ServiceProvider> appProvider;

    public PresenterInjector(Provider<ServiceProvider> appProvider) {
        this.appProvider = appProvider;
    }

    public static <V> MembersInjector<BasePresenter<V>> create(Provider<ServiceProvider> appProvider) {
        return new PresenterInjector<>(appProvider);
    }

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        injectAppSession(instance, appProvider.get());
    }

    /**
     * Static so ViewInjector can set appSession on its own presenters without creating this
     * injector.
     */
    public static <V> void injectAppSession(BasePresenter<V> instance, ServiceProvider appSession) {
        instance.appSession = appSession;
    }
}
