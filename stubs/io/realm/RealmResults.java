/*
 * Stands in for io.realm.RealmResults 10.11.1: the live result of a query over the in-memory
 * store. It re-runs its query whenever the data it reads has changed, so it always shows the
 * current rows (inside a transaction, the transaction's own writes). Each get() gives a new object
 * holding the row's values.
 */
package io.realm;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String signature;
    private InMemoryStore.State evaluatedState;
    private int evaluatedModCount;
    private List<InMemoryStore.Link> keys;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.signature = query.describe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        InMemoryStore.State state = query.realm.state();
        List<InMemoryStore.Link> rows = keys();
        return (E) query.realm.store.materialize(state, rows.get(location), new HashMap<>());
    }

    @Override
    public int size() {
        return keys().size();
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last(E defaultValue) {
        int size = size();
        return size == 0 ? defaultValue : get(size - 1);
    }

    public boolean deleteAllFromRealm() {
        InMemoryStore.State state = query.realm.writableState();
        boolean deleted = false;
        for (InMemoryStore.Link link : keys()) {
            deleted |= query.realm.store.delete(state, link);
        }
        return deleted;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.realm.addListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.realm.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        query.realm.removeListener(this, null);
    }

    String signature() {
        return signature;
    }

    synchronized List<InMemoryStore.Link> keys() {
        // The query re-runs whenever the Realm's state object or its modCount differs from the
        // last run, with no refresh step. Realm's own results on a Looper thread advance only when
        // that thread refreshes after a commit.
        InMemoryStore.State state = query.realm.state();
        if (keys == null || state != evaluatedState || state.modCount != evaluatedModCount) {
            keys = query.realm.store.evaluate(state, query.info, query);
            evaluatedState = state;
            evaluatedModCount = state.modCount;
        }
        return keys;
    }
}
