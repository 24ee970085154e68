/*
 * Saved payment template with a name, source card, destination card or phone, and amount, all kept
 * as strings. equals and hashCode cover all seven fields null-safely, so templates can be compared
 * or used as set or map keys by content.
 */
package com.ixrerex.app.model;

import java.io.Serializable;

public class PaymentTemplate implements Serializable {

    String name;
    String srcCardUid;
    String srcCardName;
    String dstCardUid;
    String dstCardName;
    String phone;
    String amount;

    /**
     * Sets only the name; every other field stays null.
     */
    public PaymentTemplate(String name) {
        this.name = name;
    }

    /**
     * Two templates are equal only when all seven fields match, with two nulls counting as a
     * match; for example, the same name with a different amount is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentTemplate that = (PaymentTemplate) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (srcCardUid != null ? !srcCardUid.equals(that.srcCardUid) : that.srcCardUid != null)
            return false;
        if (srcCardName != null ? !srcCardName.equals(that.srcCardName) : that.srcCardName != null)
            return false;
        if (dstCardUid != null ? !dstCardUid.equals(that.dstCardUid) : that.dstCardUid != null)
            return false;
        if (dstCardName != null ? !dstCardName.equals(that.dstCardName) : that.dstCardName != null)
            return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        return amount != null ? amount.equals(that.amount) : that.amount == null;
    }

    /**
     * Combines the same seven fields as equals with the usual multiply-by-31 chain, treating null
     * as 0, so equal templates hash alike.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (srcCardUid != null ? srcCardUid.hashCode() : 0);
        result = 31 * result + (srcCardName != null ? srcCardName.hashCode() : 0);
        result = 31 * result + (dstCardUid != null ? dstCardUid.hashCode() : 0);
        result = 31 * result + (dstCardName != null ? dstCardName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    public String getName() {
        return name;
    }

    public String getSrcCardUid() {
        return srcCardUid;
    }

    public String getSrcCardName() {
        return srcCardName;
    }

    public String getDstCardUid() {
        return dstCardUid;
    }

    public String getDstCardName() {
        return dstCardName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrcCardUid(String srcCardUid) {
        this.srcCardUid = srcCardUid;
    }

    public void setSrcCardName(String srcCardName) {
        this.srcCardName = srcCardName;
    }

    public void setDstCardUid(String dstCardUid) {
        this.dstCardUid = dstCardUid;
    }

    public void setDstCardName(String dstCardName) {
        this.dstCardName = dstCardName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Phone-based variant: destination card fields and the name stay null.
     */
    public PaymentTemplate(String srcCardUid, String srcCardName, String phone, String amount) {
        this.srcCardUid = srcCardUid;
        this.srcCardName = srcCardName;
        this.phone = phone;
        this.amount = amount;
    }

    /**
     * Card-to-card variant: phone and name stay null.
     */
    public PaymentTemplate(String srcCardUid, String srcCardName, String dstCardUid, String dstCardName, String amount) {
        this.srcCardUid = srcCardUid;
        this.srcCardName = srcCardName;
        this.dstCardUid = dstCardUid;
        this.dstCardName = dstCardName;
        this.amount = amount;
    }
}
