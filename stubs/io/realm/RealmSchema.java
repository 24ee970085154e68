/*
 * Stands in for io.realm.RealmSchema 10.11.1: the classes this Realm has stored or queried, by
 * their Realm class name (the simple class name).
 */
package io.realm;

public class RealmSchema {

    private final InMemoryStore store;

    RealmSchema(InMemoryStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        InMemoryStore.ClassInfo info = store.classNamed(className);
        return info == null ? null : new RealmObjectSchema(info);
    }
}
