/*
 * Stores an amount, a numeric currency code, a country string and a rate as a Realm object with no
 * primary key. Each getter and setter goes through a realmGet$/realmSet$ accessor. A managed proxy
 * can then answer from the database, while an unmanaged instance uses its own fields.
 */
package com.ixrerex.app.model.statements;

import io.realm.annotations.RealmClass;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_statements_OriginalRealmProxyInterface;

@RealmClass
public class Original implements RealmModel, com_ixrerex_app_model_statements_OriginalRealmProxyInterface {
    public Original() {
        // Only a Realm proxy subclass takes this branch; a plain new Original() keeps 0 and null
        // in every field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These package-private fields are read only through the accessors, because reading them
     * directly on a managed instance would bypass the proxy.
     */
    double amt;
    int ccy;
    String country;
    double rate;

    public double getAmt() {
        return realmGet$amt();
    }

    public int getCcy() {
        return realmGet$ccy();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public double getRate() {
        return realmGet$rate();
    }

    public void setAmt(double amt) {
        realmSet$amt(amt);
    }

    public void setCcy(int ccy) {
        realmSet$ccy(ccy);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setRate(double rate) {
        realmSet$rate(rate);
    }

    @Override
    public double realmGet$amt() {
        return this.amt;
    }

    @Override
    public int realmGet$ccy() {
        return this.ccy;
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    @Override
    public double realmGet$rate() {
        return this.rate;
    }

    @Override
    public void realmSet$amt(double value) {
        this.amt = value;
    }

    @Override
    public void realmSet$ccy(int value) {
        this.ccy = value;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public void realmSet$rate(double value) {
        this.rate = value;
    }
}
