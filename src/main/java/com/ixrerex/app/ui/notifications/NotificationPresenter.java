/*
 * Drives the notification history screen. create deletes and clears the repository's stored
 * notifications and hands the presenter to removeNotification. It then turns the loading indicator
 * on and requests history with no date bounds. setDateRange makes the same request with the bounds
 * it is given. Results arrive through onNotificationsLoaded, the NotificationListener callback,
 * which reverses them and shows them. Every view call is guarded by a null check.
 */
package com.ixrerex.app.ui.notifications;

import com.ixrerex.app.communal.listener.NotificationListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class NotificationPresenter extends UpdatePresenter<NotificationsContract.View> implements NotificationsContract.Presenter, NotificationListener {

    @Inject PaymentsAndCardsRepository paymentsRepository;
    @Inject NotificationRepository notificationRepository;
    @Inject UserRepository session;
    @Inject ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void create() {
        notificationRepository.deleteNotifications(0);
        notificationRepository.clearNotifications();
        notificationRepository.removeNotification(this);
        if (getView() != null) {
            getView().showLoading(true);
        }
        // Null for both bounds requests the unbounded history; later pages go through setDateRange
        // instead.
        notificationRepository.fetchPushHistory(null, null);

    }

    @Override
    public void setDateRange(String date, String date2) {
        if (getView() != null) {
            getView().showLoading(true);
        }
        notificationRepository.fetchPushHistory(date, date2);
    }

    @Override
    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    @Override
    public void start() {
        // Hands the presenter to removeNotification, as create does. stop hands it to
        // updateNotification instead.
        notificationRepository.removeNotification(this);
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public void stop() {
        notificationRepository.updateNotification(this);
    }

    @Override
    public void onNotificationsLoaded(List<NotificationModel> notifications) {
        if (notifications != null) {
            // The list is reversed in place, so the caller's list changes too. A null list is not
            // reversed and reaches showNotifications as null.
            Collections.reverse(notifications);
        }
        if (getView() != null) {
            // Loading is switched off before the list is shown.
            getView().showLoading(false);
            Objects.requireNonNull(getView()).showNotifications(notifications);
        }
    }


}
