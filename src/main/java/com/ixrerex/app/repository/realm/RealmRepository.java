/*
 * Stores RealmKeyedModel rows of one class in the default Realm behind the Repository contract.
 * Reads return detached copies made with copyFromRealm, so results stay usable after the instance
 * closes; query instead hands its live results to a RealmCursor. Writes run inside
 * executeTransaction: add, addAll and replaceAll always emit an empty success event, while
 * deleteAll, removeByKey and removeAll emit only when a row was actually deleted. sortBy and limit
 * store state on the repository that the next suitable query consumes, so chained calls
 * interleaved with other callers can pick up each other's settings.
 */
package com.ixrerex.app.repository.realm;

import com.ixrerex.app.communal.Resource;
import com.ixrerex.app.communal.listener.BaseObservableStore;
import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.communal.listener.Repository;
import com.ixrerex.app.communal.listener.SortOrder;
import com.ixrerex.app.model.Cursor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each operation gets its own instance from Realm.getDefaultInstance() and closes it in finally; only query leaves it
 * open for the cursor.
 */
public abstract class RealmRepository<T extends RealmKeyedModel> extends BaseObservableStore implements Repository<T> {
    /**
     * Model class used for every where() query; its simple name also selects the schema entry for
     * the primary key.
     */
    private final Class<T> type;
    /**
     * Filled lazily by resolvePrimaryKeyField and null until the first key lookup.
     */
    private String primaryKeyField; // cached
    /**
     * Read and reset only by findAll; findFirst, findLast and query ignore it.
     */
    private Integer limit; // optionally limits query result - applied only to the next query
    /**
     * Sort keys in the order sortBy added them, the first being the primary sort key; applyFilters
     * clears the list after a sorted query.
     */
    private List<SortOrder> sortOrders= new ArrayList<>();

    public RealmRepository(Class<T> aClass) {
        this.type = aClass;
    }

    /**
     * Runs inside a transaction and deletes rows whose primary key equals key; an absent key
     * leaves deleted false, so removeByKey emits nothing.
     */
    private void deleteByKey(String key, AtomicBoolean deleted, Realm transactionRealm) {
        deleted.set(transactionRealm.where(type)
                .equalTo(resolvePrimaryKeyField(transactionRealm), key)
                .findAll()
                .deleteAllFromRealm());
    }

    /**
     * Deletes stored rows whose key field matches any of keys, then writes items, so rows not
     * named in keys survive. The key field name is read from the first item, so callers pass a
     * non-empty list of items sharing that field.
     */
    private void replaceItems(List items, String[] keys, AtomicBoolean deleted, Realm realm) {
        deleted.set(realm.where(type)
                .in(((RealmKeyedModel) items.get(0)).getKeyField(), keys)
                .findAll()
                .deleteAllFromRealm());

        // Runs after the delete in the same transaction, so the replacement commits as one change.
        realm.insertOrUpdate(items);
    }

    //finds all rows of the type
    private RealmResults<T> queryAllRows(Realm r) {
        RealmResults<T> queryResult;
        queryResult = r.where(type)
                .findAll();
        return queryResult;
    }

    /**
     * Looks the primary key name up in the schema once and caches it; later calls skip the lookup,
     * whatever Realm instance they pass.
     */
    private String resolvePrimaryKeyField(Realm realm) {
        if (this.primaryKeyField == null) {
            this.primaryKeyField = realm.getSchema().get(type.getSimpleName()).getPrimaryKey(); // $primaryKeyField
        }
        return this.primaryKeyField;
    }

    /**
     * Same delete as replaceItems without the insert; the key field again comes from the first
     * item.
     */
    private void deleteByPrimaryKeys(List items, String[] keys, AtomicBoolean deleted, Realm realm) {
        deleted.set(realm.where(type)
                .in(((RealmKeyedModel) items.get(0)).getKeyField(), keys)
                .findAll()
                .deleteAllFromRealm());
    }

    /**
     * Deletes every row of the type; the flag stays false when nothing was stored.
     */
    private void clearAll(AtomicBoolean deleted, Realm transactionRealm) {
        deleted.set(queryAllRows(transactionRealm).deleteAllFromRealm());
    }

    /**
     * Calls accumulate: sortBy(a) then sortBy(b) sorts by a, then by b for ties, on the next query
     * that reaches the sort step.
     */
    @Override
    public Repository<T> sortBy(SortOrder sortOrder) {
        this.sortOrders.add(sortOrder);
        return this;
    }

    @Override
    public void replaceAll(List<T> items) {
        //delete stored items with the same keys, then insert all with a single notification
        if (items == null || items.isEmpty()) {
            // Null or empty input returns before opening a Realm, leaving stored rows untouched
            // and emitting nothing.
            return;
        }
        // keys[i] holds the key of items[i]; two items keyed "7" and "9" first delete stored rows
        // keyed 7 or 9, then reinsert both.
        String[] keys = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            keys[i] = items.get(i).getKey();
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            // AtomicBoolean lets the transaction lambda report a result, since a captured local
            // must be effectively final; here it is set but the event below is sent regardless.
            AtomicBoolean deleted = new AtomicBoolean(false);
            realm.executeTransaction((transactionRealm) -> {
                replaceItems(items, keys, deleted, transactionRealm);
            });
            // Reached only after the commit; if executeTransaction throws, this is skipped and
            // finally still closes the Realm.
            emit(Resource.successEmpty());
        } finally {
            realm.close();
        }
    }

    /**
     * Removes all records in one transaction.
     * The event is emitted only if records were deleted, so observers
     * don't react when the table was already empty.
     */
    @Override
    public void deleteAll() {
        Realm r = Realm.getDefaultInstance();
        try {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            // clearAll sets the flag inside the transaction; it is read only after the commit.
            r.executeTransaction((tr) -> this.clearAll(atomicBoolean, tr));
            if (atomicBoolean.get()) {
                //emit only if data were deleted
                emit(Resource.successEmpty());
            }
        } finally {
            r.close();
        }
    }

    /**
     * Removes the record with the given key, the code of this method is similar
     * to deleteAll implementation
     */
    @Override
    public void removeByKey(String key) {
        Realm r = Realm.getDefaultInstance();
        try {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            // deleteByKey resolves the primary key field using the transaction's Realm.
            r.executeTransaction((tr) -> this.deleteByKey(key, atomicBoolean, tr));
            if (atomicBoolean.get()) {
                //emit only if data were deleted
                emit(Resource.successEmpty());
            }
        } finally {
            r.close();
        }
    }

    /**
     * Counts every stored row of the type; filters, sort orders and limit are neither applied nor
     * reset.
     */
    @Override
    public int getCount() {
        Realm r = Realm.getDefaultInstance();
        try {
            return queryAllRows(r).size();
        } finally {
            r.close();
        }

    }

    @Override
    public void removeAll(List<T> items) {
        // Null or empty input returns before opening a Realm, so nothing is emitted.
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] keys = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            keys[i] = items.get(i).getKey();
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            AtomicBoolean deleted = new AtomicBoolean(false);
            realm.executeTransaction((transactionRealm) -> {
                deleteByPrimaryKeys(items, keys, deleted, transactionRealm);
            });
            // Removing items that were never stored deletes nothing and stays silent.
            if (deleted.get()) {
                emit(Resource.successEmpty());
            }
        } finally {
            realm.close();
        }
    }

    //limit applies only to this query and is reset afterwards
    @Override
    public List<T> findAll(QueryModifier... filters) {
        // With limit(2) and five matches, subList(0, 2) copies the first two; with limit(10) and
        // three matches, Math.min caps the end at 3 so subList stays in range.
        Realm r = Realm.getDefaultInstance();
        try {
            RealmResults<T> queryResult = applyFilters(r, filters);
            // With no limit set, every row is copied; otherwise only the first limit rows.
            return r.copyFromRealm(limit == null ? queryResult : queryResult.subList(0, Math.min(limit, queryResult.size())));
        } finally {
            // Reset in finally, so the limit is dropped even when the query throws and the next
            // findAll starts unlimited.
            this.limit = null;
            r.close();
        }
    }

    @Override
    public Cursor<T> query(QueryModifier... filters) {
        Realm r = Realm.getDefaultInstance();
        // The Realm is not closed here: the RealmResults are readable only while it stays open,
        // and RealmCursor.close releases it. The queued limit is not applied.
        return new RealmCursor<>(r, applyFilters(r, filters));
    }

    @Override
    public void addAll(List<T> items) {
        // Null or empty input returns without opening a Realm or emitting.
        if (items == null || items.isEmpty()) {
            return;
        }
        for (T item : items) {
            item.updateQueryFilter(); // in case its used as filter for search
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            // insertOrUpdate overwrites rows with matching primary keys and inserts the rest, all
            // in one transaction.
            realm.executeTransaction((transactionRealm) -> {
                transactionRealm.insertOrUpdate(items);
            });
            // Emitted after every successful write, even when rows were only overwritten with
            // equal data.
            emit(Resource.successEmpty());
        } finally {
            realm.close();
        }
    }

    @Override
    public Repository<T> limit(Integer limit) {
        // Kept until the next findAll, which applies and clears it.
        this.limit = limit;
        return this;
    }

    /**
     * Builds the results used by findAll, findFirst, findLast and query: every filter mutates one
     * RealmQuery, then queued sort orders are applied and cleared.
     */
    protected RealmResults<T> applyFilters(Realm realm, QueryModifier... filters) {
        // A null array skips filters and sorting and leaves sortOrders queued; calling with no
        // arguments passes an empty array instead, which falls through and sorts.
        if (filters == null) {
            return queryAllRows(realm);
        }

        RealmQuery query = realm.where(type);
        //apply filters to realm query
        for (QueryModifier<RealmQuery> filter : filters) {
            // Filters used here must accept a RealmQuery; each adds its conditions to the same
            // query, so they combine.
            filter.apply(query);
        }

        RealmResults<T> queryResult;

        if (!this.sortOrders.isEmpty()) {
            // fields and dirs are parallel arrays: sortBy("name", false) then sortBy("date", true)
            // gives fields {name, date} and dirs {ASCENDING, DESCENDING}.
            String[] fields = new String[sortOrders.size()];
            Sort[] dirs = new Sort[sortOrders.size()];

            for (int i = 0; i < fields.length; i++) {
                fields[i] = sortOrders.get(i).getFieldName();
                dirs[i] = sortOrders.get(i).getDescending() ? Sort.DESCENDING : Sort.ASCENDING;
            }
            queryResult = query.sort(fields, dirs).findAll();
            // Cleared only once a sorted query is built, so queued orders apply to exactly one
            // query.
            this.sortOrders.clear();
        } else {
            queryResult = query.findAll();
        }
        return queryResult;
    }

    /**
     * Finds item by primary key value
     */
    @Override
    public T findByKey(String key) {
        Realm r = Realm.getDefaultInstance();
        try {
            // Matches on the schema's primary key field, not on getKeyField.
            T queryResult = r.where(type)
                    .equalTo(resolvePrimaryKeyField(r), key)
                    .findFirst();

            // The copy is detached and stays readable after finally closes the Realm; a missing
            // key returns null.
            return queryResult == null ? null : r.copyFromRealm(queryResult);
        } finally {
            r.close();
        }
    }

    @Override
    public T findFirst(QueryModifier... filters) {
        Realm r = Realm.getDefaultInstance();
        try {
            // first(null) yields null on no match instead of throwing; the queued limit is not
            // applied.
            T queryResult = applyFilters(r, filters)
                    .first(null);

            return queryResult == null ? null : r.copyFromRealm(queryResult);
        } finally {
            r.close();
        }
    }

    @Override
    public T findLast(QueryModifier... filters) {
        Realm r = Realm.getDefaultInstance();
        try {
            // Takes the last row in the query's order, so any queued sort orders decide which row
            // that is.
            T queryResult = applyFilters(r, filters)
                    .last(null);

            return queryResult == null ? null : r.copyFromRealm(queryResult);
        } finally {
            r.close();
        }
    }

    @Override
    public void add(T item) {
        // A null item is ignored without opening a Realm or emitting.
        if (item == null) {
            return;
        }
        item.updateQueryFilter(); // in case its used as filter for search
        Realm r = Realm.getDefaultInstance();
        try {
            // insertOrUpdate replaces an existing row with the same primary key rather than adding
            // a duplicate.
            r.executeTransaction((tr) -> {
                tr.insertOrUpdate(item);
            });
            emit(Resource.successEmpty());
        } finally {
            r.close();
        }
    }
}
