/*
 * Key-value cache contract with size and capacity queries, implemented by LruCache; CacheFactory
 * turns a CacheSizeStrategy into a cache instance.
 */
package com.ixrerex.app.core.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface MemoryCache<K, V> {

    void clear();

    boolean containsKey(K key);

    @Nullable
    V get(K key);

    Set<K> keySet();

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    /**
     * In LruCache this is the sum of item sizes rather than the entry count.
     */
    int size();

    int getMaxSize();

    interface CacheFactory {

        @NonNull
        MemoryCache create(CacheSizeStrategy strategy);
    }
}
