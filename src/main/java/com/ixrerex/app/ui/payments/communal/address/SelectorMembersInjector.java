/*
 * Dagger members injector that sets the dependencies of an existing AddAddressPresenter. Five
 * providers are kept unresolved until injectMembers, which takes one instance from each. It passes
 * the first four to the shared base-class helpers and assigns the CommunalAddressService to the
 * presenter's communalRepository field itself.
 */
package com.ixrerex.app.ui.payments.communal.address;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.ViewPresenterInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectorMembersInjector implements MembersInjector<AddAddressPresenter> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<ApiRepository> apiRepository;
    private final Provider<UserRepository> userRepository;
    private final Provider<NotificationRepository> notificationRepository;
    private final Provider<CommunalAddressService> communalRepository;

    /**
     * Captures the providers without calling get(), so building the injector creates none of the
     * repositories.
     */
    public SelectorMembersInjector(Provider<ServiceProvider> serviceProvider,
                                   Provider<ApiRepository> apiRepository,
                                   Provider<UserRepository> userRepository,
                                   Provider<NotificationRepository> notificationRepository,
                                   Provider<CommunalAddressService> communalRepository) {
        this.serviceProvider = serviceProvider;
        this.apiRepository = apiRepository;
        this.userRepository = userRepository;
        this.notificationRepository = notificationRepository;
        this.communalRepository = communalRepository;
    }

    /**
     * Does the same as the constructor, but returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<AddAddressPresenter> create(
            Provider<ServiceProvider> serviceProvider,
            Provider<ApiRepository> apiRepository,
            Provider<UserRepository> userRepository,
            Provider<NotificationRepository> notificationRepository,
            Provider<CommunalAddressService> communalRepository) {
        return new SelectorMembersInjector(serviceProvider, apiRepository,
                userRepository, notificationRepository, communalRepository);
    }

    /**
     * Being static, it can set the field without an injector instance; it writes whatever it is
     * given, null included, and replaces any earlier value.
     */
    public static void injectCommunalRepository(AddAddressPresenter instance, CommunalAddressService communalRepository) {
        instance.communalRepository = communalRepository;
    }

    @Override
    public void injectMembers(AddAddressPresenter instance) {
        // Base helpers run first, then the presenter's own field is set; each provider is asked
        // once per call.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        ViewInjector.injectPreferences(instance, apiRepository.get());
        ViewInjector.injectUserRepository(instance, userRepository.get());
        // The helper named injectCardRepo receives the NotificationRepository here, the same
        // pairing the other view-based injectors in this package tree use.
        ViewPresenterInjector.injectCardRepo(instance, notificationRepository.get());
        injectCommunalRepository(instance, communalRepository.get());
    }
}
