/*
 * Gson builds instances from statement JSON through the no-argument constructor, while the
 * seven-argument constructor lets code build one directly. Both paths fill the same fields, and
 * only getters expose them. getMccCode does not store its number: it parses it again from the mcc
 * string on every call.
 */
package com.ixrerex.app.api.response.statement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card transaction of a statement. date is in milliseconds; mcc is the merchant category code
 * as the server sends it (digits), mccCode the same as a number.
 */
public class StatementResponse implements Serializable {
    /**
     * The date is a primitive long, so a date missing from the JSON stays 0, while the boxed
     * amount and id stay null.
     */
    @SerializedName("date")
    private long date;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("reference")
    private String reference;
    @SerializedName("description")
    private String description;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("id")
    private Long id;

    public StatementResponse() {
    }

    public StatementResponse(long date, String mcc, String reference, String description, Double amount,
                             String currency, Long id) {
        this.date = date;
        this.mcc = mcc;
        this.reference = reference;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public String getMcc() {
        return mcc;
    }

    /**
     * Null when mcc is missing or not a number.
     */
    public Integer getMccCode() {
        if (mcc == null) {
            return null;
        }
        try {
            // trim lets " 5411" give 5411, and Integer.valueOf also accepts a sign, so "-1" gives
            // -1.
            return Integer.valueOf(mcc.trim());
        } catch (NumberFormatException e) {
            // Letters such as "54A1", or a value past Integer.MAX_VALUE such as "99999999999", end
            // here as null instead of an exception.
            return null;
        }
    }

    public String getReference() {
        return reference;
    }

    public String getDescription() {
        return description;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getId() {
        return id;
    }
}
