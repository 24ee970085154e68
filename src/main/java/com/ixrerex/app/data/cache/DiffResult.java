/*
 * Compares two keyed collections and sorts their values into added, removed and changed lists.
 * diffLists turns each list into a map through the KeyExtractor and hands both maps to diffMaps,
 * which does the comparison. The package-private add methods create each list lazily. A list that
 * received no entries stays null, so callers test with the has methods before reading a getter.
 */
package com.ixrerex.app.data.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DiffResult<T> {

    private List<T> added;
    private List<T> removed;
    private List<T> changed;

    /**
     * Both lists must be non-null, because toKeyMap calls size on them. diffMaps itself treats
     * null the same as empty.
     */
    public static <K, V> DiffResult<V> diffLists(List<V> oldData, List<V> newData, KeyExtractor<K, V> extractor) {
        Map<K, V> oldMap = toKeyMap(oldData, extractor);
        Map<K, V> newMap = toKeyMap(newData, extractor);
        return diffMaps(oldMap, newMap);
    }

    public static <K, V> DiffResult<V> diffMaps(Map<K, V> oldData, Map<K, V> newData) {
        DiffResult<V> result = new DiffResult<>();
        // With nothing on either side, all three lists stay null.
        if ((oldData == null || oldData.isEmpty()) && (newData == null || newData.isEmpty())) {
            return result;
        }
        if (oldData == null || oldData.isEmpty()) {
            result.added = new ArrayList<>(newData.values());
            return result;
        }
        if (newData == null || newData.isEmpty()) {
            result.removed = new ArrayList<>(oldData.values());
            return result;
        }

        // Works on a copy of newData, so removing matched keys leaves the caller's map intact, and
        // whatever remains after the loop is the added set. Example: old {a=1, b=2} and new {b=3,
        // c=4} give removed [1], changed [3] and added [4].
        Map<K, V> newMap = new HashMap<>(newData);
        for (Map.Entry<K, V> entry : oldData.entrySet()) {
            V value = newMap.remove(entry.getKey());
            if (value == null) {
                result.addRemoved(entry.getValue());
                continue;
            }
            // Values are compared with equals, and changed receives the new value, not the old
            // one.
            if (!entry.getValue().equals(value)) {
                result.addChanged(value);
            }
        }
        if (!newMap.isEmpty()) {
            result.added = new ArrayList<>(newMap.values());
        }
        return result;
    }

    private static <K, V> Map<K, V> toKeyMap(List<V> input, KeyExtractor<K, V> extractor) {
        Map<K, V> result = new HashMap<>(input.size());
        // When two elements share a key, the later one overwrites the earlier, so only the later
        // one takes part in the diff.
        for (V model : input) {
            K key = extractor.key(model);
            result.put(key, model);
        }
        return result;
    }

    public boolean hasChanges() {
        return hasAdded() || hasChanged() || hasRemoved();
    }

    public List<T> getAdded() {
        return added;
    }

    public List<T> getRemoved() {
        return removed;
    }

    public List<T> getChanged() {
        return changed;
    }

    public boolean hasAdded() {
        return added != null && !added.isEmpty();
    }

    public boolean hasRemoved() {
        return removed != null && !removed.isEmpty();
    }

    public boolean hasChanged() {
        return changed != null && !changed.isEmpty();
    }

    void addAdded(T value) {
        if (added == null) {
            added = new ArrayList<>();
        }
        added.add(value);
    }

    void addRemoved(T value) {
        if (removed == null) {
            removed = new ArrayList<>();
        }
        removed.add(value);
    }

    void addChanged(T value) {
        if (changed == null) {
            changed = new ArrayList<>();
        }
        changed.add(value);
    }

    public interface KeyExtractor<K, V> {

        K key(V value);
    }
}
