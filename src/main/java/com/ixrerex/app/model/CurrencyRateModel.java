/*
 * Plain Gson model for one currency rate row. It maps snake_case JSON keys such as selling_rate
 * and created_at to camelCase fields, with a getter and setter for each field and a toString. It
 * is not a Realm object and has no key, so nothing here ties instances to storage.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class CurrencyRateModel {

    /**
     * JSON numbers land in a double, which holds integers exactly only up to 2^53
     * (9007199254740992); toString prints 12 as 12.0.
     */
    @SerializedName("id")
    private double id;
    @SerializedName("currency")
    private String currency;
    @SerializedName("date")
    private String date;
    @SerializedName("currency_cod")
    private String currencyCod;
    @SerializedName("unit")
    private String unit;
    /**
     * Held as a float: a JSON value of 27.35 is stored as the nearest float, and toString prints
     * it back as 27.35, while widening it to double gives 27.350000381469727.
     */
    @SerializedName("selling_rate")
    private float sellingRate;
    @SerializedName("purchase_rate")
    private float purchaseRate;
    @SerializedName("user_id")
    private double userId;
    /**
     * Timestamps stay as raw strings and are not parsed or checked here; the same holds for date.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCod() {
        return currencyCod;
    }

    public String getDate() {
        return date;
    }

    public double getId() {
        return id;
    }

    public float getPurchaseRate() {
        return purchaseRate;
    }

    public float getSellingRate() {
        return sellingRate;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public double getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCod(String currencyCod) {
        this.currencyCod = currencyCod;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setPurchaseRate(float purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setSellingRate(float sellingRate) {
        this.sellingRate = sellingRate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CurrencyRateModel{" +
                "id=" + id +
                ", currency='" + currency + '\'' +
                ", date='" + date + '\'' +
                ", currencyCod='" + currencyCod + '\'' +
                ", unit='" + unit + '\'' +
                ", sellingRate=" + sellingRate +
                ", purchaseRate=" + purchaseRate +
                ", userId=" + userId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
