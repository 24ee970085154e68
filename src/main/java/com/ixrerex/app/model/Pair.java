/*
 * Stores a key/value String pair as a Realm object with no primary key, compared by value.
 */
package com.ixrerex.app.model;

import io.realm.annotations.RealmClass;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_PairRealmProxyInterface;

@RealmClass
public class Pair implements RealmModel, com_ixrerex_app_model_PairRealmProxyInterface {

    private String key;
    private String value;

    /**
     * Realm needs this public no-arg constructor. The proxy check binds a managed subclass to its
     * Realm context, and a plain instance stays unmanaged.
     */
    public Pair() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters go through realmGet$/realmSet$, so a managed proxy reads and writes
     * stored values rather than these fields.
     */
    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public Pair(String key, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    /**
     * Two Pairs are equal when key and value both match, with null matching null. The getClass()
     * test keeps a Realm proxy from ever equaling a plain Pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pair pair = (Pair) o;

        if (realmGet$key() != null ? !realmGet$key().equals(pair.realmGet$key()) : pair.realmGet$key() != null) return false;
        return realmGet$value() != null ? realmGet$value().equals(pair.realmGet$value()) : pair.realmGet$value() == null;
    }

    @Override
    public int hashCode() {
        // For example, key "a" and value "b" give 97 * 31 + 98 = 3105. A null part contributes 0,
        // so new Pair() hashes to 0.
        int result = realmGet$key() != null ? realmGet$key().hashCode() : 0;
        result = 31 * result + (realmGet$value() != null ? realmGet$value().hashCode() : 0);
        return result;
    }
}
