/*
 * Holds one card limit read by Gson: a type id and name, a currency, a date range, and caps on
 * amount and count. The three is* checks sort the numeric typeId into cash (3 to 6), internet (10
 * and 11) or retail (8 and 9). These sets do not overlap, and any other id, such as 7 or 12,
 * belongs to none of them.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

@Deprecated
public class CardLimit implements Serializable {
    @SerializedName("currency")
    String currency;
    /**
     * The JSON key is "dateDrom" as spelled, and the field and its getter use the same spelling.
     */
    @SerializedName("dateDrom")
    Date dateDrom;
    @SerializedName("dateInto")
    Date dateInto;
    @SerializedName("id")
    int id;
    @SerializedName("maxAmount")
    int maxAmount;
    @SerializedName("maxCount")
    int maxCount;
    @SerializedName("typeId")
    int typeId;
    @SerializedName("typeName")
    String typeName;

    public String getCurrency() {
        return currency;
    }

    public Date getDateDrom() {
        return dateDrom;
    }

    public Date getDateInto() {
        return dateInto;
    }

    public int getId() {
        return id;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Four ids count as cash; a typeId of 5 returns true here and false from isInternet and
     * isRetail.
     */
    public boolean isCash() {
        return typeId == 4 || typeId == 3 || typeId == 5 || typeId == 6;
    }

    public boolean isInternet() {
        return typeId == 11 || typeId == 10;
    }

    public boolean isRetail() {
        return typeId == 8 || typeId == 9;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateDrom(Date dateDrom) {
        this.dateDrom = dateDrom;
    }

    public void setDateInto(Date dateInto) {
        this.dateInto = dateInto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
