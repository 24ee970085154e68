/*
 * Stands in for io.realm.OrderedRealmCollectionChangeListener 10.11.1.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
