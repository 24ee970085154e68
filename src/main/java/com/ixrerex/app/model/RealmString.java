/*
 * Realm-storable wrapper around a single string, for storing lists of strings as Realm objects.
 * Equality, hashing and toString all read the value through realmGet$value so a managed proxy's
 * data is used rather than the raw field.
 */
package com.ixrerex.app.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmString extends RealmObject implements com_ixrerex_app_model_RealmStringRealmProxyInterface {

    private String value;

    /**
     * A managed proxy needs its object context before any field access.
     */
    public RealmString() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Compares values null-safely; two wrappers that both hold null are equal. The getClass check
     * means only instances of the exact same class can match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmString that = (RealmString) o;

        return realmGet$value() != null ? realmGet$value().equals(that.realmGet$value()) : that.realmGet$value() == null;
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public int hashCode() {
        return realmGet$value() != null ? realmGet$value().hashCode() : 0;
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String toString() {
        return "RealmString{" +
                "value='" + realmGet$value() + '\'' +
                '}';
    }

    /**
     * Injects the context first, then stores the value through the proxy setter, so this order
     * must be kept.
     */
    public RealmString(String value) {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
