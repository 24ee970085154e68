/*
 * Fills the PushController and NotificationRepository fields of MyFirebaseMessagingService from
 * providers kept since construction. injectMembers takes one value from each provider per call,
 * setting the controller before the repository. The static inject methods write the
 * package-visible fields directly and can be used to set a single field without the providers.
 */
package com.ixrerex.app.push;

import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PushController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingServiceMembersInjector implements MembersInjector<MyFirebaseMessagingService> {

    private final Provider<PushController> confirmationServiceProvider;
    private final Provider<NotificationRepository> notificationStoreProvider;

    public MyFirebaseMessagingServiceMembersInjector(Provider<PushController> confirmationServiceProvider,
                                                     Provider<NotificationRepository> notificationStoreProvider) {
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.notificationStoreProvider = notificationStoreProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(Provider<PushController> confirmationServiceProvider,
                                                         Provider<NotificationRepository> notificationStoreProvider) {
        // Does the same as the constructor with the same two providers.
        return new MyFirebaseMessagingServiceMembersInjector(confirmationServiceProvider, notificationStoreProvider);
    }

    public static void injectNotificationStore(MyFirebaseMessagingService instance, NotificationRepository notificationStore) {
        instance.notificationStore = notificationStore;
    }

    public static void injectConfirmationService(MyFirebaseMessagingService instance, PushController confirmationService) {
        instance.confirmationService = confirmationService;
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        // Values are fetched when injection runs, not when the injector is built, so each service
        // gets what its binding supplies at that moment. Nulls are stored unchecked.
        injectConfirmationService(instance, confirmationServiceProvider.get());
        injectNotificationStore(instance, notificationStoreProvider.get());
    }
}
