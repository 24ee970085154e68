/*
 * Receives Huawei push messages, confirms each one through PushController, and then stores it and
 * shows a system notification. onCreate injects the PushController and NotificationRepository from
 * the app component, and onDestroy disposes the controller. A message that has a data payload and
 * arrives while the controller reports registration is parsed into a NotificationModel. It is
 * confirmed on an IO thread, and on completion, back on the main thread, it is saved and posted.
 * Token refreshes are forwarded only while the controller is registered.
 */
package com.ixrerex.app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.ui.notifications.NotificationActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HuaweiMessageService extends HmsMessageService {

    private static final String TAG = "HuaweiMessageService";

    @javax.inject.Inject
    PushController confirmationService;
    @javax.inject.Inject
    NotificationRepository notificationStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any callback touches the two @Inject fields, which stay null until then.
        UApp.getAppComponent().injectHuaweiMessageService(this);
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy. sendConfirm adds every confirmation subscription to
        // this controller.
        confirmationService.dispose();
        super.onDestroy();
    }

    @Override
    public void onNewToken(String token) {
        UApp.log(TAG, "Refreshed token");
        if (confirmationService.isRegistered()) {
            // The new token goes in the second argument with null in the first, the reverse of the
            // Firebase service.
            confirmationService.registerPush(null, token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            UApp.log(TAG, "From: " + remoteMessage.getFrom());
            UApp.log(TAG, "Data: " + remoteMessage.getDataOfMap().keySet());
            // Empty data payloads, and messages that arrive while unregistered, are logged and
            // then dropped.
            if (remoteMessage.getDataOfMap().size() > 0 && confirmationService.isRegistered()) {
                handleMessage(remoteMessage);
            }
        } catch (Exception e) {
            // Any Exception from parsing or confirming is logged here and swallowed, so it does
            // not escape the service callback.
            Log.e(TAG, "onMessageReceived Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void handleMessage(RemoteMessage message) {
        NotificationModel notificationModel = parseModel(message.getDataOfMap());
        try {
            // The timestamp must parse as a long above 12445678. For example, "99999999" passes
            // and "12345" is skipped. A non-numeric value throws NumberFormatException, which is
            // caught below, so nothing is confirmed.
            if (notificationModel.getTimestamp() != null && Long.valueOf(notificationModel.getTimestamp()) > 12445678L) {
                sendConfirm(notificationModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendConfirm(NotificationModel notificationModel) {
        UApp.log(TAG, "sendConfirm");
        // Confirmation runs on an IO thread and its completion is delivered on the main thread,
        // where the notification is built. Errors are only logged.
        Disposable event = confirmationService.confirmNotification(notificationModel)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> onConfirmed(notificationModel), error -> {
                    error.printStackTrace();
                    UApp.log(TAG, "sendConfirm -> doOnError");
                });
        // Handed to the controller, whose dispose is called in onDestroy.
        confirmationService.addDisposable(event);
    }

    /**
     * Declared to throw Exception because it is called from an RxJava Action lambda, whose run
     * method may throw.
     */
    private void onConfirmed(NotificationModel notificationModel) throws Exception {
        UApp.log(TAG, "sendConfirm -> doOnComplete");
        showIfConfirmed(notificationModel);
    }

    private void showIfConfirmed(NotificationModel model) {
        // Registration is checked again because it may have changed while the confirmation was in
        // flight.
        if (confirmationService.isRegistered() && model.getTimestamp() != null) {
            UApp.log(TAG, "doOnComplete -> showNotification");
            saveNotification(model);
            showNotification(model);
        }
    }

    private void saveNotification(NotificationModel model) {
        notificationStore.saveNotification(model);
    }

    private NotificationModel parseModel(Map<String, String> payload) {
        // Keys missing from the payload become null fields. Every argument is a String, so
        // swapping two of them would still compile, and the order has to be kept in line with the
        // NotificationModel constructor by hand.
        return new NotificationModel(
                payload.get("session_id"),
                payload.get("message_id"),
                payload.get("confirm_token"),
                payload.get("timestamp"),
                payload.get("body_short"),
                payload.get("card_mask"),
                payload.get("type"),
                payload.get("summary"),
                payload.get("details"),
                payload.get("date_time"),
                payload.get("transactional_sum"),
                payload.get("transactional_sum_currency"),
                payload.get("balance"),
                payload.get("balance_currency"),
                payload.get("credit_limit"),
                payload.get("credit_limit_currency"),
                payload.get("title"),
                payload.get("tail"),
                payload.get("body")
        );
    }

    private void showNotification(NotificationModel notificationModel) {
        // The app name string doubles as the channel id. On API 26 and later the channel is
        // created before notify is called, and creating a channel that already exists does not
        // change its importance.
        String channelId = getString(R.string.app_name);

        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_splash_logo)
                        .setContentTitle(notificationModel.getTitle())
                        .setContentText(notificationModel.getBodyShort())
                        .setAutoCancel(true)
                        .setBadgeIconType(R.drawable.ic_splash_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_splash_logo))
                        .setSound(defaultUri)
                        .setContentIntent(createPendingIntent());

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Every notification uses id 0, so a new one replaces any previous one still shown.
            notificationManager.notify(0, notificationBuilder.build());
        }

    }

    private PendingIntent createPendingIntent() {
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
        return PendingIntent.getActivity(
                this,
                0,
                createActivityIntent(),
                PendingIntent.FLAG_ONE_SHOT);
    }

    private Intent createActivityIntent() {
        Intent targetIntent = new Intent(getBaseContext(), NotificationActivity.class);

        // CLEAR_TOP together with SINGLE_TOP reuses a running NotificationActivity instead of
        // stacking a new one, and closes any activities above it. The intent carries no extras.
        targetIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return targetIntent;
    }
}
