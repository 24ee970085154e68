package com.ixrerex.app.push;

import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PushController;

import h.g_2;

import k.b.c;

/**
 * Sets the service's two fields from providers, querying each provider once per a() call.
 */
public final class MyFirebaseMessagingServiceMembersInjector implements g_2<MyFirebaseMessagingService> {

    private final c<PushController> confirmationServiceProvider;
    private final c<NotificationRepository> notificationStoreProvider;

    public MyFirebaseMessagingServiceMembersInjector(c<PushController> confirmationServiceProvider,
                                                     c<NotificationRepository> notificationStoreProvider) {
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.notificationStoreProvider = notificationStoreProvider;
    }

    public static g_2<MyFirebaseMessagingService> create(c<PushController> confirmationServiceProvider,
                                                         c<NotificationRepository> notificationStoreProvider) {
        return new MyFirebaseMessagingServiceMembersInjector(confirmationServiceProvider, notificationStoreProvider);
    }

    public static void injectNotificationStore(MyFirebaseMessagingService instance, NotificationRepository notificationStore) {
        // The field is written directly, so MyFirebaseMessagingService's fields must stay
        // non-private.
        instance.notificationStore = notificationStore;
    }

    public static void injectConfirmationService(MyFirebaseMessagingService instance, PushController confirmationService) {
        instance.confirmationService = confirmationService;
    }

    @Override
    public void a(MyFirebaseMessagingService instance) {
        // Neither setter reads the other field, so the order of these two calls doesn't matter.
        injectConfirmationService(instance, confirmationServiceProvider.get());
        injectNotificationStore(instance, notificationStoreProvider.get());
    }
}
