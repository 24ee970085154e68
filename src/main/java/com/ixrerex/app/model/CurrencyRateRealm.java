/*
 * Stores one currency exchange rate as a Realm object keyed by currency code, and exposes it to
 * the repository layer through RealmKeyedModel. Every public getter and setter goes through a
 * realmGet$ or realmSet$ accessor from the Realm proxy interface. On a plain instance those
 * accessors read and write the fields below, while a managed Realm proxy overrides them to reach
 * the database. getKey and getKeyField together tell callers which value and which field name
 * identify a row, and equals and hashCode cover all ten fields, not just the key.
 */
package com.ixrerex.app.model;

import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_CurrencyRateRealmRealmProxyInterface;

@RealmClass
public class CurrencyRateRealm implements RealmKeyedModel, com_ixrerex_app_model_CurrencyRateRealmRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored rate per currency code, and both getKey and
     * getKeyField point at this field.
     */
    @PrimaryKey
    private String currencyCod;
    private double id;
    private String currency;
    /**
     * The date and both timestamps are plain text; nothing here parses or checks their format.
     */
    private String date;
    /**
     * unit is text here, while CurrencyRateUGB holds it as an int.
     */
    private String unit;
    private float sellingRate;
    private float purchaseRate;
    private double userId;
    private String createdAt;
    private String updatedAt;

    /**
     * Realm proxy subclasses run this constructor too, and the instanceof check gives them their
     * object context at construction. A plain new CurrencyRateRealm() skips that branch and stays
     * an unmanaged object backed by its fields.
     */
    public CurrencyRateRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Two rates with the same currency code but a different date, rate or timestamp are unequal,
     * because every field takes part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a managed proxy never equals an unmanaged
        // copy with the same values, since the proxy's class is a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        CurrencyRateRealm that = (CurrencyRateRealm) o;

        // Double.compare and Float.compare count NaN as equal to NaN and treat 0.0 and -0.0 as
        // different. Every read goes through realmGet$, so managed objects compare their stored
        // values.
        if (Double.compare(that.realmGet$id(), realmGet$id()) != 0) return false;
        if (Float.compare(that.realmGet$sellingRate(), realmGet$sellingRate()) != 0) return false;
        if (Float.compare(that.realmGet$purchaseRate(), realmGet$purchaseRate()) != 0) return false;
        if (Double.compare(that.realmGet$userId(), realmGet$userId()) != 0) return false;
        if (realmGet$currencyCod() != null ? !realmGet$currencyCod().equals(that.realmGet$currencyCod()) : that.realmGet$currencyCod() != null)
            return false;
        if (realmGet$currency() != null ? !realmGet$currency().equals(that.realmGet$currency()) : that.realmGet$currency() != null)
            return false;
        if (realmGet$date() != null ? !realmGet$date().equals(that.realmGet$date()) : that.realmGet$date() != null)
            return false;
        if (realmGet$unit() != null ? !realmGet$unit().equals(that.realmGet$unit()) : that.realmGet$unit() != null)
            return false;
        if (realmGet$createdAt() != null ? !realmGet$createdAt().equals(that.realmGet$createdAt()) : that.realmGet$createdAt() != null)
            return false;
        return realmGet$updatedAt() != null ? realmGet$updatedAt().equals(that.realmGet$updatedAt()) : that.realmGet$updatedAt() == null;
    }

    /**
     * Getters read through realmGet$, so a managed instance returns the stored value rather than
     * the untouched field.
     */
    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getCurrencyCod() {
        return realmGet$currencyCod();
    }

    public String getDate() {
        return realmGet$date();
    }

    public double getId() {
        return realmGet$id();
    }

    /**
     * Returns the primary-key value; it must name the same field that getKeyField returns.
     */
    @Override
    public String getKey() {
        return realmGet$currencyCod();
    }

    public float getPurchaseRate() {
        return realmGet$purchaseRate();
    }

    public float getSellingRate() {
        return realmGet$sellingRate();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public double getUserId() {
        return realmGet$userId();
    }

    /**
     * Folds the same fields that equals compares into a chain with multiplier 31, counting null as
     * 0, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = realmGet$currencyCod() != null ? realmGet$currencyCod().hashCode() : 0;
        long temp;
        // The XOR of the high and low halves folds the 64 bits into an int. For id 1.0 the bits
        // are 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248; for 0.0 the result is 0.
        temp = Double.doubleToLongBits(realmGet$id());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (realmGet$currency() != null ? realmGet$currency().hashCode() : 0);
        result = 31 * result + (realmGet$date() != null ? realmGet$date().hashCode() : 0);
        result = 31 * result + (realmGet$unit() != null ? realmGet$unit().hashCode() : 0);
        // Both +0.0f and -0.0f fail the != test and contribute 0; any other rate, NaN included,
        // contributes its int bits.
        result = 31 * result + (realmGet$sellingRate() != +0.0f ? Float.floatToIntBits(realmGet$sellingRate()) : 0);
        result = 31 * result + (realmGet$purchaseRate() != +0.0f ? Float.floatToIntBits(realmGet$purchaseRate()) : 0);
        temp = Double.doubleToLongBits(realmGet$userId());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (realmGet$createdAt() != null ? realmGet$createdAt().hashCode() : 0);
        result = 31 * result + (realmGet$updatedAt() != null ? realmGet$updatedAt().hashCode() : 0);
        return result;
    }

    /**
     * Setters write through realmSet$, so the same call updates either the field or the stored
     * object, depending on whether this instance is a proxy.
     */
    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setCurrencyCod(String currencyCod) {
        realmSet$currencyCod(currencyCod);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setId(double id) {
        realmSet$id(id);
    }

    public void setPurchaseRate(float purchaseRate) {
        realmSet$purchaseRate(purchaseRate);
    }

    public void setSellingRate(float sellingRate) {
        realmSet$sellingRate(sellingRate);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setUserId(double userId) {
        realmSet$userId(userId);
    }

    @Override
    public String toString() {
        return "CurrencyRateRealm{" +
                "currencyCod='" + realmGet$currencyCod() + '\'' +
                ", id=" + realmGet$id() +
                ", currency='" + realmGet$currency() + '\'' +
                ", date='" + realmGet$date() + '\'' +
                ", unit='" + realmGet$unit() + '\'' +
                ", sellingRate=" + realmGet$sellingRate() +
                ", purchaseRate=" + realmGet$purchaseRate() +
                ", userId=" + realmGet$userId() +
                ", createdAt='" + realmGet$createdAt() + '\'' +
                ", updatedAt='" + realmGet$updatedAt() + '\'' +
                '}';
    }

    /**
     * Supplies no filter string for this model.
     */
    @Override
    public String updateQueryFilter() {
        return null;
    }

    /**
     * Gives the key field's name as text. It has to equal the field name currencyCod, so renaming
     * that field means changing this string too.
     */
    @Override
    public String getKeyField() {
        return "currencyCod";
    }

    /**
     * Field-backed accessors for unmanaged instances; a managed proxy overrides each of them.
     */
    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$currencyCod() {
        return currencyCod;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public double realmGet$id() {
        return id;
    }

    @Override
    public float realmGet$purchaseRate() {
        return purchaseRate;
    }

    @Override
    public float realmGet$sellingRate() {
        return sellingRate;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public double realmGet$userId() {
        return userId;
    }

    /**
     * On a managed proxy the override stores the value in Realm, which requires an open write
     * transaction.
     */
    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public void realmSet$currency(String value) {
        this.currency = value;
    }

    @Override
    public void realmSet$currencyCod(String value) {
        this.currencyCod = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$id(double value) {
        this.id = value;
    }

    @Override
    public void realmSet$purchaseRate(float value) {
        this.purchaseRate = value;
    }

    @Override
    public void realmSet$sellingRate(float value) {
        this.sellingRate = value;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    @Override
    public void realmSet$userId(double value) {
        this.userId = value;
    }
}
