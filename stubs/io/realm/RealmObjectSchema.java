/*
 * Stands in for io.realm.RealmObjectSchema 10.11.1: the primary key of a stored class, read from
 * its @PrimaryKey field.
 */
package io.realm;

public class RealmObjectSchema {

    private final InMemoryStore.ClassInfo info;

    RealmObjectSchema(InMemoryStore.ClassInfo info) {
        this.info = info;
    }

    public String getPrimaryKey() {
        if (info.primaryKey < 0) {
            throw new IllegalStateException(info.name + " doesn't have a primary key.");
        }
        return info.fields[info.primaryKey].getName();
    }
}
