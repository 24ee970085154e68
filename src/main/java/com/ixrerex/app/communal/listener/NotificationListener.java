/*
 * Callback receiving loaded notifications, tagged with the RecordMarker listener marker.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.model.NotificationModel;

import java.util.List;

public interface NotificationListener extends RecordMarker {
    void onNotificationsLoaded(List<NotificationModel> notifications);
}
