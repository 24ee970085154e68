/*
 * Stands in for io.realm.RealmModel 10.11.1: the marker of classes Realm stores.
 */
package io.realm;

public interface RealmModel {
}
