/*
 * Stands in for io.realm.Realm 10.11.1, whose native library can't load on the JVM: the members
 * the app calls, over an in-memory database per configuration (InMemoryStore). As with Realm, an
 * instance is cached per thread and counted (close() releases one count), data changes only inside
 * a write transaction, and change listeners registered on a Looper thread are called on that
 * Looper after a commit that changed their results.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {

    static final String LISTENER_NOT_ALLOWED_MESSAGE = "Listeners cannot be used on current thread.";
    private static final String NOT_IN_TRANSACTION_MESSAGE =
            "Changing Realm data can only be done from inside a transaction.";

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final InMemoryStore store;
    private final Thread thread;
    private final Handler handler;
    private int references = 1;
    private boolean closed;
    private InMemoryStore.State working;
    private final List<Registration> registrations = new ArrayList<>();
    private boolean notificationsPending;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, InMemoryStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    /**
     * Binds Realm to the application and makes the default configuration. Unlike Realm, a later
     * call with another application (a new one per Robolectric test) binds again.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != application) {
            applicationContext = application;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(config)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.forConfiguration(configuration);
        synchronized (store) {
            Realm realm = store.openInstance(Thread.currentThread());
            if (realm != null) {
                realm.references++;
                return realm;
            }
            realm = new Realm(configuration, store);
            store.opened(Thread.currentThread(), realm);
            return realm;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    // ---- transactions ------------------------------------------------------------------------

    public boolean isInTransaction() {
        return working != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        working = store.beginWrite();
    }

    public void commitTransaction() {
        checkInTransaction();
        InMemoryStore.State done = working;
        working = null;
        store.commit(done);
    }

    public void cancelTransaction() {
        checkInTransaction();
        working = null;
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- writing -----------------------------------------------------------------------------

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.upsert(working, object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        IdentityHashMap<Object, InMemoryStore.Link> written = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            store.upsert(working, object, written);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        InMemoryStore.Link link = store.upsert(working, object, new IdentityHashMap<>());
        return (E) store.materialize(working, link, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void delete(Class<? extends RealmModel> type) {
        checkInTransaction();
        store.deleteAll(working, type);
    }

    public void deleteAll() {
        checkInTransaction();
        for (Class<?> type : new ArrayList<>(working.tables.keySet())) {
            store.deleteAll(working, type);
        }
    }

    // ---- reading -----------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(this, type);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        // Any object is copied here. Realm first calls its validity check and then throws
        // IllegalArgumentException for an unmanaged or deleted object.
        return (E) InMemoryStore.detachedCopy(object, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> made = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(copyOne(object, maxDepth, made));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOne(E object, int maxDepth, IdentityHashMap<Object, Object> made) {
        return (E) InMemoryStore.detachedCopy(object, 0, maxDepth, made);
    }

    /** What this instance reads: its own uncommitted writes inside a transaction. */
    InMemoryStore.State state() {
        checkOpen();
        return working != null ? working : store.committed();
    }

    InMemoryStore.State writableState() {
        checkInTransaction();
        return working;
    }

    // ---- closing -----------------------------------------------------------------------------

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (store) {
            if (closed) {
                return; // Realm only logs a warning for a second close
            }
            if (--references > 0) {
                return;
            }
            if (working != null) {
                cancelTransaction();
            }
            closed = true;
            store.closed(thread, this);
        }
        synchronized (registrations) {
            registrations.clear();
        }
    }

    /**
     * Only the closed flag is checked. Realm's own check also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException(NOT_IN_TRANSACTION_MESSAGE);
        }
    }

    // ---- change listeners --------------------------------------------------------------------

    /**
     * One registration per listener and query: the same listener added again on results of the
     * same query replaces the earlier results (Realm keeps them until they are garbage collected).
     */
    <E> void addListener(RealmResults<E> results, OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkOpen();
        if (handler == null) {
            throw new IllegalStateException(LISTENER_NOT_ALLOWED_MESSAGE);
        }
        synchronized (registrations) {
            registrations.removeIf(r -> r.listener == listener && r.results.signature().equals(results.signature()));
            registrations.add(new Registration(results, listener, state(), results.keys()));
        }
    }

    <E> void removeListener(RealmResults<E> results, OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.results == results && (listener == null || r.listener == listener));
        }
    }

    void scheduleNotifications() {
        if (handler == null) {
            return;
        }
        synchronized (registrations) {
            if (registrations.isEmpty() || notificationsPending) {
                return;
            }
            notificationsPending = true;
        }
        handler.post(this::deliverNotifications);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliverNotifications() {
        List<Registration> current;
        synchronized (registrations) {
            notificationsPending = false;
            if (closed || working != null) {
                return;
            }
            current = new ArrayList<>(registrations);
        }
        InMemoryStore.State now = store.committed();
        for (Registration registration : current) {
            synchronized (registrations) {
                if (!registrations.contains(registration)) {
                    continue;
                }
            }
            List<InMemoryStore.Link> keys = registration.results.keys();
            OrderedCollectionChangeSetImpl changes = OrderedCollectionChangeSetImpl.between(
                    store, registration.state, registration.keys, now, keys);
            registration.state = now;
            registration.keys = keys;
            if (!changes.isEmpty()) {
                ((OrderedRealmCollectionChangeListener) registration.listener).onChange(registration.results, changes);
            }
        }
    }

    private static final class Registration {
        final RealmResults<?> results;
        final Object listener;
        InMemoryStore.State state;
        List<InMemoryStore.Link> keys;

        Registration(RealmResults<?> results, Object listener, InMemoryStore.State state, List<InMemoryStore.Link> keys) {
            this.results = results;
            this.listener = listener;
            this.state = state;
            this.keys = keys;
        }
    }
}
