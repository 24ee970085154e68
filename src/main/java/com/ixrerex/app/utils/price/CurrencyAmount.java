/*
 * Holds a currency name, amount and numeric code, set through the full constructor and read
 * through getters; the empty constructor leaves them null and zero.
 */
package com.ixrerex.app.utils.price;

public class CurrencyAmount {

    String name;
    double amount;
    int code;

    public CurrencyAmount() {
    }

    public double getAmount() {
        return amount;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public CurrencyAmount(String name, double amount, int code) {
        this.name = name;
        this.amount = amount;
        this.code = code;
    }
}
