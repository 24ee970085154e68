/*
 * A plain bean filled through its setters; until they are called, both strings are null and
 * numericCod is 0.
 */
package com.ixrerex.app.model;

import java.io.Serializable;

/**
 * The currency a rate is for: its code as the server sends it, the ISO 4217 number and letters.
 */
public class CurrencyData implements Serializable {
    private String id;
    /**
     * Held as an int, so a code written with leading zeros, such as 036, is stored as 36.
     */
    private int numericCod;
    private String currency;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumericCod() {
        return numericCod;
    }

    public void setNumericCod(int numericCod) {
        this.numericCod = numericCod;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
