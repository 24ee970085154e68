/*
 * Describes a card limit for one group of operations: currency, group type string, kind, and caps
 * on amount and count, all read by Gson. equals and hashCode cover all five fields, so two
 * instances with the same values are equal and hash alike. The is* checks classify by groupType
 * alone.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardLimitsGroup  implements Serializable {

    /**
     * Group type names. The is* methods below compare against string literals, not against these
     * fields.
     */
    public static String INTERNET = "INTERNET";
    public static String CASH_ATM = "CASH_ATM";
    public static String CASH_REGISTER = "CASH_REGISTER";
    public static String RETAIL = "RETAIL";
    public static String P2P = "P2P";
    public static String CASH = "CASH";

    @SerializedName("currency")
    String currency;
    @SerializedName("groupType")
    String groupType;
    @SerializedName("kind")
    int kind;
    @SerializedName("maxAmount")
    int maxAmount;
    @SerializedName("maxCount")
    int maxCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardLimitsGroup that = (CardLimitsGroup) o;

        if (kind != that.kind) return false;
        if (maxAmount != that.maxAmount) return false;
        if (maxCount != that.maxCount) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        return groupType != null ? groupType.equals(that.groupType) : that.groupType == null;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getKind() {
        return kind;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Uses the usual 31-multiplier combination over the same fields that equals compares, so equal
     * objects get equal hashes; a null string contributes 0.
     */
    @Override
    public int hashCode() {
        int result = currency != null ? currency.hashCode() : 0;
        result = 31 * result + (groupType != null ? groupType.hashCode() : 0);
        result = 31 * result + kind;
        result = 31 * result + maxAmount;
        result = 31 * result + maxCount;
        return result;
    }

    /**
     * Case-insensitive match of exactly "CASH": "cash" passes, but "CASH_ATM" and "CASH_REGISTER"
     * do not. Throws NullPointerException when groupType is null, as isInternet and isRetail also
     * do.
     */
    public boolean isCash() {
        return groupType.equalsIgnoreCase("CASH");
    }

    public boolean isInternet() {
        return groupType.equalsIgnoreCase("INTERNET");
    }

    public boolean isRetail() {
        return groupType.equalsIgnoreCase("RETAIL");
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
