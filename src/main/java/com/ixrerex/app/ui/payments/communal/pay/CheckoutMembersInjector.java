/*
 * Dagger members injector that fills a CommunalPayPresenter. Of its five providers, only the
 * ServiceProvider goes through a shared helper, PresenterInjector. The other four
 * (PaymentsAndCardsRepository, CardRepository, NotificationRepository and CommunalAddressService)
 * are written straight into the presenter's settingsRepository, walletRepository,
 * notificationRepository and communalRepository fields by this class's own static setters. Each
 * injectMembers call resolves every provider once.
 */
package com.ixrerex.app.ui.payments.communal.pay;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutMembersInjector implements MembersInjector<CommunalPayPresenter> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository;
    private final Provider<CardRepository> cardRepository;
    private final Provider<NotificationRepository> notificationRepository;
    private final Provider<CommunalAddressService> communalRepository;

    /**
     * Captures the providers only; no dependency is created until injectMembers.
     */
    public CheckoutMembersInjector(Provider<ServiceProvider> serviceProvider,
                                   Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
                                   Provider<CardRepository> cardRepository,
                                   Provider<NotificationRepository> notificationRepository,
                                   Provider<CommunalAddressService> communalRepository) {
        this.serviceProvider = serviceProvider;
        this.paymentsAndCardsRepository = paymentsAndCardsRepository;
        this.cardRepository = cardRepository;
        this.notificationRepository = notificationRepository;
        this.communalRepository = communalRepository;
    }

    public static MembersInjector<CommunalPayPresenter> create(Provider<ServiceProvider> serviceProvider,
                                                               Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
                                                               Provider<CardRepository> cardRepository,
                                                               Provider<NotificationRepository> notificationRepository,
                                                               Provider<CommunalAddressService> communalRepository) {
        return new CheckoutMembersInjector(serviceProvider, paymentsAndCardsRepository, cardRepository, notificationRepository, communalRepository);
    }

    /**
     * settingsRepository holds a PaymentsAndCardsRepository; the field name does not match the
     * type it stores.
     */
    public static void injectSettingsRepository(CommunalPayPresenter instance, PaymentsAndCardsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectWalletRepository(CommunalPayPresenter instance, CardRepository walletRepository) {
        instance.walletRepository = walletRepository;
    }

    /**
     * Here the NotificationRepository lands in the presenter's own notificationRepository field,
     * instead of going through ViewPresenterInjector.injectCardRepo as in the sibling injectors.
     */
    public static void injectNotificationRepository(CommunalPayPresenter instance, NotificationRepository notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }

    /**
     * Direct assignment with no check; a second call simply replaces the earlier value.
     */
    public static void injectCommunalRepository(CommunalPayPresenter instance, CommunalAddressService communalRepository) {
        instance.communalRepository = communalRepository;
    }

    @Override
    public void injectMembers(CommunalPayPresenter instance) {
        // The shared session helper runs first, then the four own setters. Because each setter
        // writes a different field, reordering them changes nothing but the order of the get()
        // calls.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        injectSettingsRepository(instance, paymentsAndCardsRepository.get());
        injectWalletRepository(instance, cardRepository.get());
        injectNotificationRepository(instance, notificationRepository.get());
        injectCommunalRepository(instance, communalRepository.get());
    }

}
