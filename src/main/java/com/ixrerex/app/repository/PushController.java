/*
 * Declares push registration and unregistration, notification confirmation, session permission
 * checks, and disposal of pending Rx work.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.model.NotificationModel;

import io.reactivex.Completable;

public interface PushController {
    Completable logOutFirebase2();
    boolean isRegistered();

    void registerPush(String pushToken, String huaweiPushToken);

    boolean hasReadWriteAccess();

    void addDisposable(io.reactivex.disposables.Disposable disposable);

    void registerDefaultPush();
    void unregisterPush();
    void dispose();
    Completable confirmNotification(NotificationModel task);
    void sendConfirmation(String confirmToken, String messageId, String transactionId);
}
