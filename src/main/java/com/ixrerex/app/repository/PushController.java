package com.ixrerex.app.repository;

import com.ixrerex.app.model.NotificationModel;

import j.b.c;

/**
 * Push registration and notification confirmation for the current device. FirebasePushController
 * is the implementation.
 */
public interface PushController {
    c logOutFirebase2();
    boolean isRegistered();

    void registerPush(String pushToken, String huaweiPushToken);

    boolean hasReadWriteAccess();

    void addDisposable(j.b.u0.c disposable);

    void registerDefaultPush();
    void unregisterPush();
    void dispose();
    c confirmNotification(NotificationModel task);
    void sendConfirmation(String confirmToken, String messageId, String transactionId);
}
