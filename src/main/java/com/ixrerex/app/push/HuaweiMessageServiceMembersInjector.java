/*
 * Fills the two @Inject fields of HuaweiMessageService, the PushController and the
 * NotificationRepository, from providers stored at construction. Each injectMembers call takes a
 * value from both providers, setting the controller first. The static inject methods assign the
 * package-visible fields directly and can set one field on its own.
 */
package com.ixrerex.app.push;

import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PushController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaweiMessageServiceMembersInjector implements MembersInjector<HuaweiMessageService> {

    private final Provider<PushController> confirmationServiceProvider;
    private final Provider<NotificationRepository> notificationStoreProvider;

    public HuaweiMessageServiceMembersInjector(Provider<PushController> confirmationServiceProvider,
                                               Provider<NotificationRepository> notificationStoreProvider) {
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.notificationStoreProvider = notificationStoreProvider;
    }

    public static MembersInjector<HuaweiMessageService> create(Provider<PushController> confirmationServiceProvider,
                                                  Provider<NotificationRepository> notificationStoreProvider) {
        // Equivalent to calling the constructor with the same two providers.
        return new HuaweiMessageServiceMembersInjector(confirmationServiceProvider, notificationStoreProvider);
    }

    public static void injectNotificationStore(HuaweiMessageService instance, NotificationRepository notificationStore) {
        instance.notificationStore = notificationStore;
    }

    public static void injectConfirmationService(HuaweiMessageService instance, PushController confirmationService) {
        instance.confirmationService = confirmationService;
    }

    @Override
    public void injectMembers(HuaweiMessageService instance) {
        // get is called at injection time, not at construction, so each service instance receives
        // whatever its binding supplies at that moment. A null is stored without any check.
        injectConfirmationService(instance, confirmationServiceProvider.get());
        injectNotificationStore(instance, notificationStoreProvider.get());
    }
}
