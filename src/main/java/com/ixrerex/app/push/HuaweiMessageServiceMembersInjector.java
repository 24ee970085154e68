package com.ixrerex.app.push;

import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PushController;

import h.g_2;

import k.b.c;

/**
 * Sets the service's two fields from providers, querying each provider once per a() call.
 */
public final class HuaweiMessageServiceMembersInjector implements g_2<HuaweiMessageService> {

    private final c<PushController> confirmationServiceProvider;
    private final c<NotificationRepository> notificationStoreProvider;

    public HuaweiMessageServiceMembersInjector(c<PushController> confirmationServiceProvider,
                                               c<NotificationRepository> notificationStoreProvider) {
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.notificationStoreProvider = notificationStoreProvider;
    }

    public static g_2<HuaweiMessageService> create(c<PushController> confirmationServiceProvider,
                                                  c<NotificationRepository> notificationStoreProvider) {
        return new HuaweiMessageServiceMembersInjector(confirmationServiceProvider, notificationStoreProvider);
    }

    public static void injectNotificationStore(HuaweiMessageService instance, NotificationRepository notificationStore) {
        // The field is written directly, so HuaweiMessageService's fields must stay non-private.
        instance.notificationStore = notificationStore;
    }

    public static void injectConfirmationService(HuaweiMessageService instance, PushController confirmationService) {
        instance.confirmationService = confirmationService;
    }

    @Override
    public void a(HuaweiMessageService instance) {
        // Neither setter reads the other field, so the order of these two calls doesn't matter.
        injectConfirmationService(instance, confirmationServiceProvider.get());
        injectNotificationStore(instance, notificationStoreProvider.get());
    }
}
