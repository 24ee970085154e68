/*
 * Dagger members injector that completes a CommunalConfirmPresenter after construction. It keeps
 * six providers and, in injectMembers, takes one instance from each. Four of them feed the shared
 * base-class helpers. The other two land in presenter fields via the static setters: the
 * PaymentsAndCardsRepository in settingsRepository and the CommunalAddressService in
 * communalRepository. The same injector can be reused for any number of presenters, because it
 * holds only providers, never resolved objects.
 */
package com.ixrerex.app.ui.payments.communal.confirm;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.ViewPresenterInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiptMembersInjector implements MembersInjector<CommunalConfirmPresenter> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<ApiRepository> apiRepository;
    private final Provider<UserRepository> userRepository;
    private final Provider<NotificationRepository> notificationRepository;
    private final Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository;
    private final Provider<CommunalAddressService> communalRepository;

    /**
     * Only stores the providers; nothing is resolved until injectMembers.
     */
    public ReceiptMembersInjector(Provider<ServiceProvider> serviceProvider,
                                  Provider<ApiRepository> apiRepository,
                                  Provider<UserRepository> userRepository,
                                  Provider<NotificationRepository> notificationRepository,
                                  Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
                                  Provider<CommunalAddressService> communalRepository) {
        this.serviceProvider = serviceProvider;
        this.apiRepository = apiRepository;
        this.userRepository = userRepository;
        this.notificationRepository = notificationRepository;
        this.paymentsAndCardsRepository = paymentsAndCardsRepository;
        this.communalRepository = communalRepository;
    }

    /**
     * Same as the constructor, but returned as the MembersInjector interface.
     */
    public static MembersInjector<CommunalConfirmPresenter> create(
            Provider<ServiceProvider> serviceProvider,
            Provider<ApiRepository> apiRepository, Provider<UserRepository> userRepository,
            Provider<NotificationRepository> notificationRepository,
            Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
            Provider<CommunalAddressService> communalRepository) {
        return new ReceiptMembersInjector(serviceProvider, apiRepository,
                userRepository, notificationRepository, paymentsAndCardsRepository, communalRepository);
    }

    /**
     * Assigns directly with no null check, so it requires the field to stay visible to this
     * package, where CommunalConfirmPresenter is declared.
     */
    public static void injectCommunalRepository(CommunalConfirmPresenter instance, CommunalAddressService communalRepository) {
        instance.communalRepository = communalRepository;
    }

    /**
     * The field is named settingsRepository but typed PaymentsAndCardsRepository; passing any
     * other repository type will not compile.
     */
    public static void injectSettingsRepository(CommunalConfirmPresenter instance, PaymentsAndCardsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    @Override
    public void injectMembers(CommunalConfirmPresenter instance) {
        // Each provider is asked once per call. If a provider throws, the presenter keeps only the
        // fields set before that point.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        ViewInjector.injectPreferences(instance, apiRepository.get());
        ViewInjector.injectUserRepository(instance, userRepository.get());
        ViewPresenterInjector.injectCardRepo(instance, notificationRepository.get());
        injectSettingsRepository(instance, paymentsAndCardsRepository.get());
        injectCommunalRepository(instance, communalRepository.get());
    }

}
