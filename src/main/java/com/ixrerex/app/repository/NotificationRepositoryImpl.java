/*
 * Fetches push-notification history from PushService in pages of 20 and keeps it in a
 * NotificationStore, through which the other methods read, count, save, delete and register
 * listeners. After a successful fetch the store's pushModels runs first, then a non-empty page is
 * saved and the store refreshed. Errors are only printed.
 */
package com.ixrerex.app.repository;

import android.content.Context;

import com.ixrerex.app.api.response.NotificationsResponse;
import com.ixrerex.app.api.services.PushService;
import com.ixrerex.app.communal.NotificationStore;
import com.ixrerex.app.communal.listener.RecordMarker;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.model.NotificationRealm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class NotificationRepositoryImpl extends BaseService implements NotificationRepository {


    private final NotificationStore store;
    private CompositeDisposable disposables = new CompositeDisposable();

    public NotificationRepositoryImpl(NotificationStore store) {
        this.store = store;
    }

    @Override
    public void fetchPushHistory(String lastSeen, String lastId) {
        // Page size sent to the server with each request.
        int displayedPushCount = 20;
        disposables.add(appDependencies
                .getApiService(PushService.class)
                .getHistoryPush(displayedPushCount, lastSeen, lastId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(history -> onHistoryEmpty(history))
                .subscribe(history -> onHistoryLoaded(history), Throwable::printStackTrace));
    }

    /**
     * Runs on every successful response, with or without messages, before onHistoryLoaded.
     */
    @SuppressWarnings("unused")
    private void onHistoryEmpty(NotificationsResponse historyResponse) throws Exception {
        store.pushModels();
    }

    private void onHistoryLoaded(NotificationsResponse historyResponse) throws Exception {
        // A null or empty page stores nothing and skips the refresh.
        if (historyResponse.messages != null && historyResponse.messages.size() > 0) {
            store.saveAll(historyResponse.messages);
            refreshNotifications();
        }
    }

    @Override
    public boolean isEmpty() {
        return store.getCount() == 0;
    }

    @Override
    public List<NotificationRealm> getAll() {
        return store.findAll();
    }

    @Override
    public void refreshNotifications() {
        store.refresh();
    }

    @Override
    public int countNotifications(Context context) {
        return store.getUnreadCount(context);
    }

    @Override
    public void saveNotification(NotificationModel newNotification) {
        store.saveAndCount(newNotification);
    }

    @Override
    public void removeNotification(RecordMarker recordMarker) {
        // Registers the marker as a store listener; updateNotification removes it.
        store.addListener(recordMarker);
    }

    @Override
    public void updateNotification(RecordMarker recordMarker) {
        store.removeListener(recordMarker);
    }

    @Override
    public void deleteNotifications(Integer id) {
        // The id is used as a string key, e.g. 42 becomes "42".
        store.removeByKey(String.valueOf(id));
    }

    @Override
    public void clearNotifications() {
        // Clearing is skipped when no store was given.
        if (store != null) {
            store.deleteAll();
        }
    }


}
