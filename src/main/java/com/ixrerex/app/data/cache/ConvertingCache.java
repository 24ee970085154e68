/*
 * Wraps another KeyValueCache and copies values through a Gson round trip on the way in and out,
 * so objects the caller reads or writes are not the delegate's own instances. get, getAll, put and
 * putAll copy. remove, clear, size and asObservable pass straight through, so remove returns the
 * delegate's instance uncopied.
 */
package com.ixrerex.app.data.cache;

import com.google.gson.Gson;
import com.ixrerex.app.communal.Resource;
import com.ixrerex.app.communal.listener.KeyValueCache;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ConvertingCache<K, V> implements KeyValueCache<K, V> {

    final KeyValueCache<K, V> delegate;
    final Gson gson;
    final Class<V> valueType;

    /**
     * A null delegate, value type or Gson throws NullPointerException here, at construction,
     * instead of on first use.
     */
    public ConvertingCache(KeyValueCache<K, V> delegate, Class<V> valueType, Gson gson) {
        Objects.requireNonNull(delegate);
        Objects.requireNonNull(valueType);
        Objects.requireNonNull(gson);
        this.delegate = delegate;
        this.valueType = valueType;
        this.gson = gson;
    }

    /**
     * Builds a new HashMap, so the caller's map is left unmodified. Keys are kept as they are and
     * only the values are copied.
     */
    private Map<K, V> convertAll(Map<K, V> input) {
        Map<K, V> output = new HashMap<>(input.size());
        for (Map.Entry<K, V> entry : input.entrySet()) {
            output.put(entry.getKey(), convertValue(entry.getValue()));
        }
        return output;
    }

    @Override
    public Observable<Resource> asObservable() {
        return delegate.asObservable();
    }

    protected V convertValue(V value) {
        return JsonCopier.convert(value, valueType, gson);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public V remove(K key) {
        return delegate.remove(key);
    }

    @Override
    public V get(K key) {
        // A missing key returns null without calling Gson at all.
        V value = delegate.get(key);
        if (value == null) {
            return null;
        }
        return convertValue(value);
    }

    @Override
    public Map<K, V> getAll() {
        return convertAll(delegate.getAll());
    }

    @Override
    public V put(K key, V value) {
        V source = convertValue(value);
        return delegate.put(key, source);
    }

    @Override
    public void putAll(Map<K, V> map) {
        delegate.putAll(convertAll(map));
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
