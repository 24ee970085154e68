/*
 * Realm-stored form of a bill: the id is the primary key and the fields are kept as a RealmList of
 * FieldBillRealm. Every getter and setter goes through the realmGet$/realmSet$ methods of the
 * proxy interface, so a RealmObjectProxy subclass, which the constructors check for, can replace
 * plain field access. getKey and getKeyField expose the id and its field name to RealmKeyedModel
 * callers.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_HouseBillRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings({"unchecked", "rawtypes"})
@RealmClass
public class HouseBillRealm implements RealmKeyedModel, com_ixrerex_app_model_HouseBillRealmRealmProxyInterface {

    // Gson key "id" and Realm primary key. getKeyField returns this field's name as a string, so
    // renaming the field means changing that string too.
    @SerializedName("id") @PrimaryKey private String id;
    @SerializedName("fields") private RealmList<FieldBillRealm> fields;

    public HouseBillRealm() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public HouseBillRealm(String id, RealmList<FieldBillRealm> fields) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$fields(fields);
    }

    // Two bills are equal when their ids and field lists are each equal or each null; the lists
    // are compared with RealmList.equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        HouseBillRealm that = (HouseBillRealm) o;

        if (this.realmGet$id() != null ? !this.realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
            return false;
        return this.realmGet$fields() != null ? this.realmGet$fields().equals(that.realmGet$fields()) : that.realmGet$fields() == null;
    }

    public RealmList<FieldBillRealm> getFields() {
        return this.realmGet$fields();
    }

    public String getId() {
        return this.realmGet$id();
    }

    @Override
    public String getKey() {
        return this.realmGet$id();
    }

    @Override
    public String getKeyField() {
        return "id";
    }

    // Built from the same two values as equals, so bills that are equal by equals get the same
    // hash.
    @Override
    public int hashCode() {
        int result = this.realmGet$id() != null ? this.realmGet$id().hashCode() : 0;
        result = 31 * result + (this.realmGet$fields() != null ? this.realmGet$fields().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$fields() {
        return this.fields;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$fields(RealmList newFields) {
        this.fields = newFields;
    }

    public void setFields(RealmList<FieldBillRealm> fields) {
        this.realmSet$fields(fields);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    // Returns null, so this class gives no update filter.
    @Override
    public String updateQueryFilter() {
        return null;
    }
}
