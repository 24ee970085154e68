/*
 * Holds an internet usage limit read by Gson (a currency code under "ccy", a total and a used
 * amount), with value-based equals and hashCode.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class InternetLimit {
    @SerializedName("ccy")
    int currency;
    @SerializedName("total")
    double total;
    @SerializedName("used")
    double used;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InternetLimit that = (InternetLimit) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values hashCode uses.
        if (Double.compare(that.total, total) != 0) return false;
        if (Double.compare(that.used, used) != 0) return false;
        return currency == that.currency;

    }

    public int getCurrency() {
        return currency;
    }

    public double getTotal() {
        return total;
    }

    public double getUsed() {
        return used;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(total);
        // Folds each 64-bit pattern into an int by XORing its high and low halves, the same mix
        // Double.hashCode uses.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(used);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + currency;
        return result;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUsed(double used) {
        this.used = used;
    }
}
