/*
 * Stands in for io.realm.OrderedCollectionChangeSet 10.11.1: the rows deleted (indexes in the old
 * results), inserted and changed (indexes in the new results) by the writes since the last call.
 */
package io.realm;

/**
 * Realm's own interface also has range, state and error getters; only the three index arrays exist
 * here.
 */
public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
