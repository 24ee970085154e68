/*
 * Dagger members injector for UpdatePresenter, which must extend BasePresenter because it is
 * passed to PresenterInjector.injectAppSession. injectMembers sets appSession first through that
 * shared helper, then the presenter's globalRepository and userRepository, taking a value from
 * each Provider on every call.
 */
package com.ixrerex.app.core.mvp.update;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewInjector<V> implements MembersInjector<UpdatePresenter<V>> {
    private final Provider<ServiceProvider> appProvider;
    /**
     * Supplies the ApiRepository that injectPreferences stores in globalRepository.
     */
    private final Provider<ApiRepository> userProvider;
    /**
     * Supplies the UserRepository stored by injectUserRepository.
     */
    private final Provider<UserRepository> repositoryProvider;

    public ViewInjector(Provider<ServiceProvider> appProvider, Provider<ApiRepository> userProvider, Provider<UserRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static <V> MembersInjector<UpdatePresenter<V>> create(Provider<ServiceProvider> appProvider, Provider<ApiRepository> userProvider, Provider<UserRepository> repositoryProvider) {
        return new ViewInjector<>(appProvider, userProvider, repositoryProvider);
    }

    /**
     * Each get() happens here, so the providers' scoping decides whether presenters share
     * repository instances.
     */
    @Override
    public void injectMembers(UpdatePresenter<V> instance) {
        PresenterInjector.injectAppSession(instance, appProvider.get());
        injectPreferences(instance, userProvider.get());
        injectUserRepository(instance, repositoryProvider.get());
    }

    public static <V> void injectPreferences(UpdatePresenter<V> instance, ApiRepository globalRepository) {
        instance.globalRepository = globalRepository;
    }

    public static <V> void injectUserRepository(UpdatePresenter<V> instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
