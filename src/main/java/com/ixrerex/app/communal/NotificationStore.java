/*
 * Stores notifications in Realm, keeps an unread counter in shared preferences, and fans both out
 * to list listeners and counter listeners. Before conversion and handoff to the repository's
 * addAll, each incoming model gets a formatted date-time built from its timestamp in seconds.
 * Every findAll attaches this store to the query results, so later database changes reach
 * onChange, which sends the full list to list listeners and the count to counter listeners. The
 * counter lives only in preferences and is reread on every counter notification.
 */
package com.ixrerex.app.communal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixrerex.app.communal.listener.NotificationListener;
import com.ixrerex.app.communal.listener.PositionListener;
import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.communal.listener.RecordMarker;
import com.ixrerex.app.repository.realm.RealmRepository;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.model.NotificationRealm;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NotificationStore extends RealmRepository<NotificationRealm> implements OrderedRealmCollectionChangeListener<RealmResults<NotificationRealm>> {

    /**
     * Preference file and key for the unread counter; any code reading the counter must use this
     * same pair.
     */
    public static final String PREFS_NAME = "tag_shared_pref";

    public static final String UNREAD_COUNT_KEY = "tag_count_not_readed";

    /**
     * Opened once and used for every query; a Realm instance is confined to the thread that opened
     * it, so findAll must run on that thread.
     */
    private Realm realm;
    private Context context;
    private Integer limit3;
    /**
     * A single object that implements both listener interfaces sits in both sets.
     */
    private Set<NotificationListener> handlers;
    private Set<PositionListener> counters;

    public NotificationStore(Context context) {
        super(NotificationRealm.class);
        handlers = new HashSet<>();
        counters = new HashSet<>();
        this.realm = Realm.getDefaultInstance();
        this.context = context;
    }

    /**
     * Stores one notification without changing the unread counter or telling counter listeners;
     * compare saveAndCount.
     */
    public void saveNotification(NotificationModel notification) {
        notification = fillDateTime(notification);
        super.addAll(Collections.singletonList(toRealm(notification)));
    }

    /**
     * Uses the given context rather than the stored one; returns 0 when the counter was never
     * written.
     */
    public int getUnreadCount(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getInt(UNREAD_COUNT_KEY, 0);
    }

    public void saveAndCount(NotificationModel notification) {
        notification = fillDateTime(notification);
        super.addAll(Collections.singletonList(toRealm(notification)));
        // Example: a stored 4 becomes 5. apply updates the in-memory preferences at once, so
        // notifyCounters already reads 5 although the disk write happens later.
        int notReadedCount = getUnreadCount(context) + 1;
        setUnreadCount(notReadedCount);
        notifyCounters();
    }

    /**
     * Re-sends the current count, for example after setUnreadCount, which notifies nobody itself.
     */
    public void refresh() {
        notifyCounters();
    }

    @Override
    public void onChange(RealmResults<NotificationRealm> realmObject, @javax.annotation.Nullable OrderedCollectionChangeSet arg) {
        // Handlers receive plain models converted from the live results, never managed Realm
        // objects.
        notifyHandlers(toModels(realmObject));
        notifyCounters();
    }

    public void saveAll(List<NotificationModel> notifications) {
        // An unmanaged RealmList serves only as a list container; everything reaches the
        // repository in a single addAll call.
        List<NotificationRealm> realms = new RealmList<>();
        for (NotificationModel notification : notifications) {
            NotificationRealm realm = toRealm(fillDateTime(notification));
            realms.add(realm);
        }
        super.addAll(realms);
    }


    /**
     * Overwrites the counter without notifying; call refresh afterwards to push the new value.
     */
    public void setUnreadCount(Integer value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putInt(UNREAD_COUNT_KEY, value);
        editor.apply();
    }

    /**
     * Each newly added listener gets the current state at once: list listeners a fresh load of all
     * notifications, counter listeners the current count.
     */
    public void addListener(RecordMarker listener) {
        if (listener != null) {
            if (listener instanceof NotificationListener) {
                if (handlers.add((NotificationListener) listener)) {
                    List<NotificationModel> models = loadModels();
                    ((NotificationListener) listener).onNotificationsLoaded(models);
                }
            }

            if (listener instanceof PositionListener) {
                if (counters.add((PositionListener) listener)) {
                    ((PositionListener) listener).onPositionSelected(getUnreadCount(context));
                }
            }

        }
    }

    public void removeListener(RecordMarker listener) {
        if (listener != null) {
            handlers.remove(listener);
            counters.remove(listener);
        }
    }

    /**
     * Loads once per handler, so each handler gets its own list.
     */
    public void pushModels() {
        for (NotificationListener listener : new HashSet<>(handlers)) {
            listener.onNotificationsLoaded(loadModels());
        }
    }

    @Override
    public List<NotificationRealm> findAll(QueryModifier... modifiers) {
        try {
            // Query modifiers are ignored; each call loads every stored notification and attaches
            // this store to the new results.
            RealmResults<NotificationRealm> source = realm.where(NotificationRealm.class).findAll();
            source.addChangeListener(this);
            // Detached copy; a set limit serves as copy depth for this call only
            return realm.copyFromRealm(source, limit3 != null ? limit3 : Integer.MAX_VALUE);
        } finally {
            // Runs even when the query or copy throws, so the limit never carries over into the
            // next call.
            limit3 = null;
        }
    }

    private List<NotificationModel> loadModels() {
        List<NotificationRealm> audits = findAll();
        return toModels(audits);
    }

    /**
     * The third constructor argument is always null here and toRealm passes no counterpart, so
     * that value does not survive a round trip through the store.
     */
    private NotificationModel toModel(NotificationRealm notification) {
        return new NotificationModel(
                notification.getSessionId(),
                notification.getMessageId(),
                null,
                notification.getTimestamp(),
                notification.getBodyShort(),
                notification.getCardMask(),
                notification.getType(),
                notification.getSummary(),
                notification.getDetails(),
                notification.getDateTime(),
                notification.getTransactionalSum(),
                notification.gettransactionalSumCurrency(),
                notification.getBalance(),
                notification.getBalanceCurrency(),
                notification.getCreditLimit(),
                notification.getCreditLimitCurrency(),
                notification.getTitle(),
                notification.getTail(),
                notification.getBody());
    }

    private NotificationRealm toRealm(NotificationModel notification) {
        return new NotificationRealm(
                notification.getSessionId(),
                notification.getMessageId(),
                notification.getTimestamp(),
                notification.getBodyShort(),
                notification.getCardMask(),
                notification.getType(),
                notification.getSummary(),
                notification.getDetails(),
                notification.getDateTime(),
                notification.getTransactionalSum(),
                notification.getTransactionalSumCurrency(),
                notification.getBalance(),
                notification.getBalanceCurrency(),
                notification.getCreditLimit(),
                notification.getCreditLimitCurrency(),
                notification.getTitle(),
                notification.getTail(),
                notification.getBody());
    }

    private List<NotificationModel> toModels(List<NotificationRealm> objects) {
        List<NotificationModel> models = new ArrayList<>();
        for (NotificationRealm object : objects) {
            models.add(toModel(object));
        }
        return models;
    }

    /**
     * Mutates and returns the same model, filling dateTime only when it is empty: a timestamp of
     * "90" becomes 90000 ms, formatted as dd.MM.yyyy HH:mm:ss. A present but empty timestamp
     * leaves the model untouched, and any failure, such as a null or non-numeric timestamp, is
     * swallowed.
     */
    private NotificationModel fillDateTime(NotificationModel model) {
        try {
            if (TextUtils.isEmpty(model.getDateTime())) {
                if (model.getTimestamp() != null && TextUtils.isEmpty(model.getTimestamp())) {
                } else {
                    java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.forLanguageTag("UKR"));
                    Calendar calendar = Calendar.getInstance(Locale.forLanguageTag("UKR"));
                    // Timestamp is given in seconds
                    calendar.setTimeInMillis(Long.valueOf(model.getTimestamp()) * 1000);
                    model.setDateTime(formatter.format(calendar.getTime()));
                }
            }
        } catch (Exception e) {
        }
        return model;
    }

    /**
     * Iterates a copy of the set so a listener may unregister during its callback.
     */
    private void notifyCounters() {
        for (PositionListener listener : new HashSet<>(counters)) {
            listener.onPositionSelected(getUnreadCount(context));
        }
    }

    /**
     * Walks the live set, so a handler that adds or removes handlers inside its callback makes the
     * loop throw ConcurrentModificationException.
     */
    private void notifyHandlers(List<NotificationModel> objects) {
        for (NotificationListener handler : handlers) {
            handler.onNotificationsLoaded(objects);
        }
    }

}
