/*
 * Size-bounded cache that evicts least recently used entries: the LinkedHashMap keeps access
 * order, so get and put move a key to the end and trimming removes from the front. currentSize
 * sums getItemSize over stored values (1 each by default, so it counts entries). Each put or
 * capacity change trims it back to maxSize and reports every dropped value to onItemEvicted.
 */
package com.ixrerex.app.core.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class LruCache<K, V> implements MemoryCache<K, V> {

    private final LinkedHashMap<K, V> map;

    /**
     * Kept so setSizeMultiplier always scales from the constructor size rather than from the last
     * multiplied value.
     */
    private final int initialMaxSize;

    private int maxSize;

    private int currentSize = 0;

    public LruCache(int size) {
        // The third argument true selects access order; 100 and 0.75 are only the table's initial
        // capacity and load factor.
        map = new LinkedHashMap<>(100, 0.75f, true);

        this.initialMaxSize = size;
        this.maxSize = size;
    }

    private void evictToMaxSize() {
        trimToSize(maxSize);
    }

    @Override
    public synchronized int getMaxSize() {
        return maxSize;
    }

    @Override
    public void clear() {
        trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // An initial size of 200 with multiplier 0.25 gives 50, and the cache is trimmed at once;
        // multiplier 0 empties it.
        maxSize = Math.round(initialMaxSize * multiplier);
        evictToMaxSize();
    }

    protected void onItemEvicted(K key, V item) {
        // optional override
    }

    protected int getItemSize(V item) {
        // optional override
        return 1;
    }

    protected synchronized void trimToSize(int size) {
        while (currentSize > size) {
            // The first entry in access order is the least recently used one.
            Map.Entry<K, V> last = map.entrySet().iterator().next();
            V toRemove = last.getValue();
            currentSize -= getItemSize(toRemove);
            K key = last.getKey();
            map.remove(key);
            onItemEvicted(key, toRemove);
        }
    }

    @Override
    @Nullable
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    @Nullable
    public synchronized V put(K key, V item) {
        final int itemSize = getItemSize(item);
        // An item at least as large as the whole capacity is not stored: it goes to onItemEvicted
        // and put returns null, so with default size 1 and maxSize 1 every put is dropped.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        final V result = map.put(key, item);
        // Null values are placed in the map but add nothing to currentSize.
        if (item != null) {
            currentSize += getItemSize(item);
        }
        // Replacing a key subtracts the old value's size, so each key is counted once.
        if (result != null) {
            currentSize -= getItemSize(result);
        }

        evictToMaxSize();
        return result;
    }

    @Override
    @Nullable
    public synchronized V remove(K key) {
        final V value = map.remove(key);
        if (value != null) {
            currentSize -= getItemSize(value);
        }
        return value;
    }

    @Override
    public synchronized int size() {
        return currentSize;
    }
}
