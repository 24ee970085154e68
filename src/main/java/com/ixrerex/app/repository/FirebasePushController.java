/*
 * Registers this device for push notifications with PushService, unregisters it, confirms received
 * notifications, and answers whether the stored session permits push. The device id is fixed at
 * construction from SessionStore and is sent with registration and logout requests; registration
 * also needs the phone of the user in UserPrefs. The fire-and-forget methods subscribe themselves
 * and print errors, while logOutFirebase2 and confirmNotification return an unsubscribed
 * Completable to the caller.
 */
package com.ixrerex.app.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ixrerex.app.api.request.ConfirmationRequest;
import com.ixrerex.app.api.request.DeviceIdRequest;
import com.ixrerex.app.api.request.PushRegistrationRequest;
import com.ixrerex.app.api.services.PushService;
import com.ixrerex.app.core.FirebaseTokenHolder;
import com.ixrerex.app.core.PushHelper;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.utils.DeviceInfo;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

public class FirebasePushController extends BaseService implements PushController {

    private final SessionStore prefs;
    private final UserPrefs userStore;
    private final AuthStore sessionStore;
    private final String deviceId;
    private String token = "";
    private CompositeDisposable disposables = new CompositeDisposable();

    private String phone;

    public FirebasePushController(Context context, SessionStore store, UserPrefs userStore, AuthStore authStore) {
        prefs = store;
        this.userStore = userStore;
        this.sessionStore = authStore;

        // Passes the id from DeviceInfo to SessionStore.getDeviceId; whatever that returns is the
        // id this instance uses in its requests.
        deviceId = prefs.getDeviceId(DeviceInfo.getDeviceId(context));

        // Fetches the Firebase instance id asynchronously. The token field stays empty until the
        // success listener runs, and it is never set if the fetch fails.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this::storeToken);
    }

    private void storeToken(InstanceIdResult instanceIdResult) {
        token = instanceIdResult.getToken();
        Log.i("FCM", "Token: " + token);
    }

    @Override
    public Completable logOutFirebase2() {
        return repositoryManager.getService(PushService.class).logOutFirebase(new DeviceIdRequest(deviceId)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public boolean isRegistered() {
        // Returns true only when all three conditions hold: a non-empty stored phone, an OAuth
        // token in SessionStore, and a user in UserPrefs.
        return !TextUtils.isEmpty(sessionStore.getPhoneNumber()) &&
                prefs.getOauth() != null &&
                userStore.getUser() != null;
    }

    @Override
    public void registerPush(String pushToken, String huaweiPushToken) {

        // Sends nothing when there is no user or the user has no phone. Otherwise it keeps the
        // phone in the field and sends it with both push tokens on the io scheduler.
        if (userStore.getUser() != null) {
            if (userStore.getUser().getPhone() != null) {
                phone = userStore.getUser().getPhone();
                addDisposable(repositoryManager.getService(PushService.class)
                        .pushRegistration(new PushRegistrationRequest(deviceId, pushToken, huaweiPushToken, phone))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(() -> {
                        }, Throwable::printStackTrace));
            }
        }
    }

    @Override
    public boolean hasReadWriteAccess() {
        // Requires a scope of exactly "read write" and a user status of exactly "ACTIVE". For
        // example, scope "read" or status "BLOCKED" gives false, as does any missing token, user
        // or field.
        return prefs.getOauth() != null
                && prefs.getOauth().getScope() != null
                && prefs.getOauth().getScope().equals("read write")
                && userStore.getUser() != null
                && userStore.getUser().getStatus() != null
                && userStore.getUser().getStatus().equals("ACTIVE");
    }

    @Override
    public void registerDefaultPush() {
        // Uses the tokens held statically by FirebaseTokenHolder and PushHelper, not the token
        // field fetched in the constructor.
        registerPush(FirebaseTokenHolder.pushToken, PushHelper.pushToken);
    }

    @Override
    public void unregisterPush() {
        // Sends the same request as logOutFirebase2, but subscribes at once and only prints
        // errors.
        repositoryManager.getService(PushService.class).logOutFirebase(new DeviceIdRequest(deviceId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void dispose() {
        // The null check makes a second call do nothing, because the field is set to null after
        // disposing.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public Completable confirmNotification(NotificationModel notification){
        // retry(4) resubscribes after up to four failures, so the confirmation is attempted at
        // most five times before the error reaches the subscriber.
        return repositoryManager.getService(PushService.class).pushConfirm(new ConfirmationRequest(
                notification.getConfirmToken(), notification.getMessageId(),
                notification.getSessionId())).retry(4L);
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void sendConfirmation(String confirmationToken, String messageId, String sessionId)  {
        // Sends the same retried confirmation as confirmNotification, but builds it from the raw
        // values and subscribes immediately, printing any final error.
        addDisposable(repositoryManager.getService(PushService.class).pushConfirm(new ConfirmationRequest(
                confirmationToken, messageId,
                sessionId)).retry(4L) .subscribe(() -> {
        }, Throwable::printStackTrace));
    }
}
