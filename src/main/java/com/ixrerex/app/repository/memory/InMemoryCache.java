/*
 * Holds key-value pairs in a HashMap guarded by the instance lock and reports changes to observers
 * of the base store. Each read or write takes the lock; remove, put and putAll emit after
 * releasing it, while clear emits inside it.
 */
package com.ixrerex.app.repository.memory;

import com.ixrerex.app.communal.Resource;
import com.ixrerex.app.communal.listener.BaseObservableStore;
import com.ixrerex.app.communal.listener.KeyValueCache;

import java.util.HashMap;
import java.util.Map;

public class InMemoryCache<K, V> extends BaseObservableStore implements KeyValueCache<K, V> {

   /**
    * Accessed only while holding this object's lock.
    */
   private final Map<K, V> map = new HashMap<>();

    @Override
    public void clear() {
        synchronized (this) {
            boolean cleared = false;
            synchronized (this) {
                if (!map.isEmpty()) {
                    map.clear();
                    cleared = true;
                }
            }
            // Clearing an already empty cache emits nothing.
            if (cleared) {
                emit(Resource.successEmpty());
            }
        }
    }

    @Override
    public V remove(K key) {
        V value;
        synchronized (this) {
            value = map.remove(key);
        }
        // Emits only when the key mapped to a non-null value.
        if (value != null) {
            emit(Resource.success(key));
        }
        return value;
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized Map<K, V> getAll() {
        // Returned as a copy, so callers can iterate it without holding the lock, and edits to it
        // leave the cache unchanged.
        return new HashMap<>(map);
    }

    @Override
    public V put(K key, V value) {
        V oldValue;
        synchronized (this) {
            oldValue = map.put(key, value);
        }
        // New keys and changed values emit; putting an equal value again is silent, so put(k, 1)
        // twice emits once.
        if (oldValue == null || !value.equals(oldValue)) {
            emit(Resource.failure(key));
        }
        return oldValue;
    }

    @Override
    public void putAll(Map<K, V> map) {
        synchronized (this) {
            this.map.putAll(map);
        }
        // Emits on every call, even for an empty map.
        emit(Resource.successEmpty());
    }

    @Override
    public synchronized int size() {
        return map.size();
    }
}
