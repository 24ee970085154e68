/*
 * Contract for push-notification history: paged server fetches into local storage, queries and
 * unread counts, saving or deleting entries, and registering RecordMarker listeners.
 */
package com.ixrerex.app.repository;

import android.content.Context;

import com.ixrerex.app.communal.listener.RecordMarker;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.model.NotificationRealm;

import java.util.List;

public interface NotificationRepository {

    /**
     * The implementation passes these as the last-seen and last-id paging values.
     */
    void fetchPushHistory(String fromDate, String toDate);

    boolean isEmpty();

    List<NotificationRealm> getAll();

    void refreshNotifications();

    int countNotifications(Context context);

    void saveNotification(NotificationModel newNotification);

    void removeNotification(RecordMarker recordMarker);

    void updateNotification(RecordMarker recordMarker);

    void deleteNotifications(Integer id);

    void clearNotifications();
}
