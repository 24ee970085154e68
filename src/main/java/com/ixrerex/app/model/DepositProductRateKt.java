/*
 * Read-only to the app: Gson sets term and rate by reflection on the private fields, and absent
 * keys leave them at 0.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The rate a deposit product pays for a term (counted in the product's term unit).
 */
public class DepositProductRateKt implements Serializable {
    @SerializedName("term")
    private long term;
    @SerializedName("rate")
    private double rate;

    public long getTerm() {
        return term;
    }

    public double getRate() {
        return rate;
    }
}
