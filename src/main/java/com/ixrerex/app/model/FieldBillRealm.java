/*
 * Stores a bill form field as a Realm object keyed by a string id. @SerializedName lets Gson fill
 * it straight from JSON using the same keys as FieldBill, plus id. Public getters and setters go
 * through realmGet$ and realmSet$ accessors, which read the plain fields on an unmanaged instance
 * and are overridden by a managed Realm proxy to reach the database. getKey and getKeyField tell
 * callers which value and field identify a row, and equals and hashCode cover all thirteen fields.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_FieldBillRealmRealmProxyInterface;

@RealmClass
public class FieldBillRealm implements RealmKeyedModel, com_ixrerex_app_model_FieldBillRealmRealmProxyInterface {

    /**
     * Primary key: Realm keeps one stored object per id, and both getKey and getKeyField refer to
     * this field.
     */
    @SerializedName("id")
    @PrimaryKey
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("caption")
    String caption;
    /**
     * type, value, inputMask and regex are stored as raw text, and nothing here checks that regex
     * compiles.
     */
    @SerializedName("type")
    String type;
    @SerializedName("value")
    String value;
    @SerializedName("inputMask")
    String inputMask;
    @SerializedName("regex")
    String regex;
    /**
     * readonly, invisible and mandatory are flags stored as text, so comparisons and queries on
     * them work on strings.
     */
    @SerializedName("readonly")
    String readonly;
    @SerializedName("invisible")
    String invisible;
    @SerializedName("mandatory")
    String mandatory;
    @SerializedName("owner")
    String owner;
    @SerializedName("items")
    String items;
    @SerializedName("ordering")
    String ordering;

    /**
     * A Realm proxy subclass passes through here too, and the instanceof check gives it its object
     * context. A plain new FieldBillRealm() stays unmanaged and uses its fields.
     */
    public FieldBillRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns true only when all thirteen fields match, each compared null-safely; the same id
     * with a different caption gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof keeps a managed proxy from equaling an unmanaged
        // copy with the same values, because the proxy's class differs.
        if (o == null || getClass() != o.getClass()) return false;

        FieldBillRealm that = (FieldBillRealm) o;

        // Reads go through realmGet$ on both objects, so managed instances compare the values
        // stored in Realm.
        if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
            return false;
        if (realmGet$name() != null ? !realmGet$name().equals(that.realmGet$name()) : that.realmGet$name() != null)
            return false;
        if (realmGet$caption() != null ? !realmGet$caption().equals(that.realmGet$caption()) : that.realmGet$caption() != null)
            return false;
        if (realmGet$type() != null ? !realmGet$type().equals(that.realmGet$type()) : that.realmGet$type() != null)
            return false;
        if (realmGet$value() != null ? !realmGet$value().equals(that.realmGet$value()) : that.realmGet$value() != null)
            return false;
        if (realmGet$inputMask() != null ? !realmGet$inputMask().equals(that.realmGet$inputMask()) : that.realmGet$inputMask() != null)
            return false;
        if (realmGet$regex() != null ? !realmGet$regex().equals(that.realmGet$regex()) : that.realmGet$regex() != null)
            return false;
        if (realmGet$readonly() != null ? !realmGet$readonly().equals(that.realmGet$readonly()) : that.realmGet$readonly() != null)
            return false;
        if (realmGet$invisible() != null ? !realmGet$invisible().equals(that.realmGet$invisible()) : that.realmGet$invisible() != null)
            return false;
        if (realmGet$mandatory() != null ? !realmGet$mandatory().equals(that.realmGet$mandatory()) : that.realmGet$mandatory() != null)
            return false;
        if (realmGet$owner() != null ? !realmGet$owner().equals(that.realmGet$owner()) : that.realmGet$owner() != null)
            return false;
        if (realmGet$items() != null ? !realmGet$items().equals(that.realmGet$items()) : that.realmGet$items() != null)
            return false;
        return realmGet$ordering() != null ? realmGet$ordering().equals(that.realmGet$ordering()) : that.realmGet$ordering() == null;
    }

    /**
     * Getters read through realmGet$, so a managed instance returns the stored value rather than
     * the untouched field.
     */
    public String getCaption() {
        return realmGet$caption();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getInputMask() {
        return realmGet$inputMask();
    }

    public String getInvisible() {
        return realmGet$invisible();
    }

    public String getItems() {
        return realmGet$items();
    }

    /**
     * Returns the primary-key value; it has to name the same field that getKeyField returns.
     */
    @Override
    public String getKey() {
        return realmGet$id();
    }

    public String getMandatory() {
        return realmGet$mandatory();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOrdering() {
        return realmGet$ordering();
    }

    public String getOwner() {
        return realmGet$owner();
    }

    public String getReadonly() {
        return realmGet$readonly();
    }

    public String getRegex() {
        return realmGet$regex();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Combines the same thirteen fields as equals in a chain with multiplier 31, counting null as
     * 0, so equal objects get equal hashes. For example, if only id "a" is set, id hashes to 97.
     * Each of the twelve further steps multiplies by 31 and adds 0, which gives 97 × 31^12,
     * wrapped to an int by overflow.
     */
    @Override
    public int hashCode() {
        int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$caption() != null ? realmGet$caption().hashCode() : 0);
        result = 31 * result + (realmGet$type() != null ? realmGet$type().hashCode() : 0);
        result = 31 * result + (realmGet$value() != null ? realmGet$value().hashCode() : 0);
        result = 31 * result + (realmGet$inputMask() != null ? realmGet$inputMask().hashCode() : 0);
        result = 31 * result + (realmGet$regex() != null ? realmGet$regex().hashCode() : 0);
        result = 31 * result + (realmGet$readonly() != null ? realmGet$readonly().hashCode() : 0);
        result = 31 * result + (realmGet$invisible() != null ? realmGet$invisible().hashCode() : 0);
        result = 31 * result + (realmGet$mandatory() != null ? realmGet$mandatory().hashCode() : 0);
        result = 31 * result + (realmGet$owner() != null ? realmGet$owner().hashCode() : 0);
        result = 31 * result + (realmGet$items() != null ? realmGet$items().hashCode() : 0);
        result = 31 * result + (realmGet$ordering() != null ? realmGet$ordering().hashCode() : 0);
        return result;
    }

    /**
     * Setters write through realmSet$, so the same call updates either the field or the stored
     * object, depending on whether this instance is a proxy.
     */
    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInputMask(String inputMask) {
        realmSet$inputMask(inputMask);
    }

    public void setInvisible(String invisible) {
        realmSet$invisible(invisible);
    }

    public void setItems(String items) {
        realmSet$items(items);
    }

    public void setMandatory(String mandatory) {
        realmSet$mandatory(mandatory);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOrdering(String ordering) {
        realmSet$ordering(ordering);
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public void setReadonly(String readonly) {
        realmSet$readonly(readonly);
    }

    public void setRegex(String regex) {
        realmSet$regex(regex);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String getKeyField() {
        return "id";
    }

    /**
     * Field-backed accessors for unmanaged instances; a managed proxy overrides each of them.
     */
    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$inputMask() {
        return inputMask;
    }

    @Override
    public String realmGet$invisible() {
        return invisible;
    }

    @Override
    public String realmGet$items() {
        return items;
    }

    @Override
    public String realmGet$mandatory() {
        return mandatory;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$ordering() {
        return ordering;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public String realmGet$readonly() {
        return readonly;
    }

    @Override
    public String realmGet$regex() {
        return regex;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    /**
     * Plain field writes for unmanaged instances. On a managed proxy the override stores the value
     * in Realm, which requires an open write transaction.
     */
    @Override
    public void realmSet$caption(String value) {
        this.caption = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$inputMask(String value) {
        this.inputMask = value;
    }

    @Override
    public void realmSet$invisible(String value) {
        this.invisible = value;
    }

    @Override
    public void realmSet$items(String value) {
        this.items = value;
    }

    @Override
    public void realmSet$mandatory(String value) {
        this.mandatory = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$ordering(String value) {
        this.ordering = value;
    }

    @Override
    public void realmSet$owner(String value) {
        this.owner = value;
    }

    @Override
    public void realmSet$readonly(String value) {
        this.readonly = value;
    }

    @Override
    public void realmSet$regex(String value) {
        this.regex = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    /**
     * The parameter shares the field's name, so it is this.value that reaches the field.
     */
    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    /**
     * Supplies no filter string for this model.
     */
    @Override
    public String updateQueryFilter() {
        return null;
    }
}
