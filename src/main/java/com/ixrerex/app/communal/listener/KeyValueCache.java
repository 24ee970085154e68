/*
 * Contract for a key-value store whose changes can be observed as a stream of Resource events.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.communal.Resource;

import io.reactivex.Observable;

import java.util.Map;

public interface KeyValueCache<K, V> {

    int size();

    V remove(K key);

    V get(K key);

    Map<K, V> getAll();

    V put(K key, V value);

    void putAll(Map<K, V> map);

    void clear();

    /**
     * InMemoryCache supplies this stream from BaseObservableStore.
     */
    Observable<Resource> asObservable();
}
