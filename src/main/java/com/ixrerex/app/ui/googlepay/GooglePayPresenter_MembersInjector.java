/*
 * Fills the presenter's injected dependencies from four providers. injectMembers pulls each value
 * with get and hands it on. The session and the two repositories go through PresenterInjector and
 * ViewInjector. The user repository and the Google Pay controller are written straight into the
 * presenter's package-private fields by the static inject methods. create is a static factory that
 * calls the constructor.
 */
package com.ixrerex.app.ui.googlepay;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayPresenter_MembersInjector implements MembersInjector<GooglePayPresenterImpl> {
    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> walletProvider;
    private final Provider<UserRepository> managerProvider;
    private final Provider<GooglePayController> serviceProvider;

    public GooglePayPresenter_MembersInjector(Provider<ServiceProvider> coreProvider,
                                              Provider<ApiRepository> walletProvider,
                                              Provider<UserRepository> managerProvider,
                                              Provider<GooglePayController> serviceProvider) {
        this.coreProvider = coreProvider;
        this.walletProvider = walletProvider;
        this.managerProvider = managerProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<GooglePayPresenterImpl> create(Provider<ServiceProvider> coreProvider,
                                                                 Provider<ApiRepository> walletProvider,
                                                                 Provider<UserRepository> managerProvider,
                                                                 Provider<GooglePayController> serviceProvider) {
        return new GooglePayPresenter_MembersInjector(coreProvider, walletProvider, managerProvider, serviceProvider);
    }

    @Override
    public void injectMembers(GooglePayPresenterImpl instance) {
        // Each get call asks its provider again, so the UserRepository passed on the next lines is
        // one shared object only if that provider returns one. The ApiRepository goes to
        // injectPreferences.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        ViewInjector.injectPreferences(instance, walletProvider.get());
        ViewInjector.injectUserRepository(instance, managerProvider.get());
        injectManager(instance, managerProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * These direct field writes work because the fields have package access and this class is in
     * the same package.
     */
    public static void injectService(GooglePayPresenterImpl instance, GooglePayController service) {
        instance.service = service;
    }

    public static void injectManager(GooglePayPresenterImpl instance, UserRepository walletManager) {
        instance.walletManager = walletManager;
    }
}
