package com.ixrerex.app.model.statements;

import io.realm.annotations.f_2;
import io.realm.i1;
import io.realm.internal.o_2;
import io.realm.t0;

/**
 * Realm model with no Gson names, so any JSON mapped onto it must use the field names amt, ccy,
 * country and rate. ccy is an int here, while Statement keeps its currency as a string.
 */
@f_2
public class Original implements i1, t0 {
    public Original() {
        if (this instanceof o_2) {
            ((o_2) this).b();
        }
    }

    /**
     * Package-private fields. Code in this package that reads them directly skips the realmGet$
     * accessors that the getters use.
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
