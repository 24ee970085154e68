package com.ixrerex.app.repository.realm;

import com.ixrerex.app.model.Cursor;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Owns the instance passed in and closes it in close(), so every cursor returned by query must be
 * closed.
 */
class RealmCursor<T extends RealmKeyedModel> implements Cursor<T> {
    private final RealmResults<T> results;
    private final Realm realm;

    RealmCursor(Realm realm, RealmResults<T> results) {
        this.results = results;
        this.realm = realm;
    }

    @Override
    public T getFirst() {
        return results.first(null); //returns null if result set is empty
    }

    @Override
    public T getItem(int i) {
        // Indexes at or past the end return null instead of throwing; negative indexes are passed
        // through.
        if(i >= results.size()){
            return null;
        }
        return results.get(i);
    }

    @Override
    public T getLast() {
        return results.last(null); //returns null if results set is empty
    }

    @Override
    public void close() {  // consumer must call close() explicitly
        realm.close();
    }

    @Override
    public int getCount() {
        return results.size();
    }
}
