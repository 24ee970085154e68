/*
 * Holds one currency rate as it arrives in JSON, with Gson mapping each snake_case key onto a
 * field through @SerializedName. The currency key carries a nested CurrencyData object rather than
 * a code string.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class CurrencyRateUGB {

    /**
     * Unlike CurrencyRateRealm, id and userId arrive here as strings and unit as an int, so moving
     * values between the two needs conversion.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("currency")
    private CurrencyData currencyData;
    @SerializedName("date")
    private String date;
    /**
     * A rate missing from the JSON keeps the float default of 0.
     */
    @SerializedName("purchase_rate")
    private float purchaseRate;
    @SerializedName("selling_rate")
    private float sellingRate;
    @SerializedName("unit")
    private int unit;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;

    public CurrencyRateUGB() {

    }

    /**
     * createdAt, updatedAt and userId have no setters, so only Gson writing the fields directly
     * fills them.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public CurrencyData getCurrencyData() {
        return currencyData;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public float getPurchaseRate() {
        return purchaseRate;
    }

    public float getSellingRate() {
        return sellingRate;
    }

    public int getUnit() {
        return unit;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCurrencyData(CurrencyData currencyData) {
        this.currencyData = currencyData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPurchaseRate(float purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setSellingRate(float sellingRate) {
        this.sellingRate = sellingRate;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Prints currencyData through its own toString, or null when it is absent.
     */
    @Override
    public String toString() {
        return "CurrencyRateUGB{" +
                "id='" + id + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", currencyData=" + currencyData +
                ", date='" + date + '\'' +
                ", purchaseRate=" + purchaseRate +
                ", sellingRate=" + sellingRate +
                ", unit=" + unit +
                ", updatedAt='" + updatedAt + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
