/*
 * Dagger members injector for CommunalPaymentPresenter, holding seven providers that are resolved
 * only inside injectMembers. There the four shared dependencies go through PresenterInjector,
 * ViewInjector and ViewPresenterInjector. Three presenter-specific fields are then set by this
 * class's static setters: the PaymentsAndCardsRepository into settingsRepository, the
 * CardRepository into walletRepository and the CommunalAddressService into communalRepository.
 * Nothing is cached between calls, so injecting two presenters asks every provider twice.
 */
package com.ixrerex.app.ui.payments.communal.checkout;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.ViewPresenterInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistorySummaryMembersInjector implements MembersInjector<CommunalPaymentPresenter> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<ApiRepository> apiRepository;
    private final Provider<UserRepository> userRepository;
    private final Provider<NotificationRepository> notificationRepository;
    private final Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository;
    private final Provider<CardRepository> cardRepository;
    private final Provider<CommunalAddressService> communalRepository;

    /**
     * Stores the providers without calling get(), so constructing the injector does not build any
     * repository.
     */
    public HistorySummaryMembersInjector(
            Provider<ServiceProvider> serviceProvider,
            Provider<ApiRepository> apiRepository, Provider<UserRepository> userRepository,
            Provider<NotificationRepository> notificationRepository, Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
            Provider<CardRepository> cardRepository, Provider<CommunalAddressService> communalRepository) {
        this.serviceProvider = serviceProvider;
        this.apiRepository = apiRepository;
        this.userRepository = userRepository;
        this.notificationRepository = notificationRepository;
        this.paymentsAndCardsRepository = paymentsAndCardsRepository;
        this.cardRepository = cardRepository;
        this.communalRepository = communalRepository;
    }

    /**
     * Equivalent to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<CommunalPaymentPresenter> create(
            Provider<ServiceProvider> serviceProvider,
            Provider<ApiRepository> apiRepository, Provider<UserRepository> userRepository,
            Provider<NotificationRepository> notificationRepository, Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
            Provider<CardRepository> cardRepository, Provider<CommunalAddressService> communalRepository) {
        return new HistorySummaryMembersInjector(serviceProvider, apiRepository,
                userRepository, notificationRepository, paymentsAndCardsRepository, cardRepository, communalRepository);
    }

    public static void injectCommunalRepository(CommunalPaymentPresenter instance, CommunalAddressService communalRepository) {
        instance.communalRepository = communalRepository;
    }

    /**
     * The field name and its type differ: settingsRepository takes a PaymentsAndCardsRepository,
     * so a type change must be made on both the field and this setter.
     */
    public static void injectSettingsRepository(CommunalPaymentPresenter instance, PaymentsAndCardsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    /**
     * Likewise, walletRepository holds a CardRepository; the setter does no checks and overwrites
     * any earlier value.
     */
    public static void injectWalletRepository(CommunalPaymentPresenter instance, CardRepository walletRepository) {
        instance.walletRepository = walletRepository;
    }

    @Override
    public void injectMembers(CommunalPaymentPresenter instance) {
        // Base helpers run before the presenter's own fields are set, each fed by one get() call.
        // The order among the three own setters does not change the result, since each writes a
        // separate field.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        ViewInjector.injectPreferences(instance, apiRepository.get());
        ViewInjector.injectUserRepository(instance, userRepository.get());
        ViewPresenterInjector.injectCardRepo(instance, notificationRepository.get());
        injectSettingsRepository(instance, paymentsAndCardsRepository.get());
        injectWalletRepository(instance, cardRepository.get());
        injectCommunalRepository(instance, communalRepository.get());
    }

}
