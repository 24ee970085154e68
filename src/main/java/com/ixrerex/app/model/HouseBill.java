/*
 * Wraps one bill as an id plus a list of FieldBill entries, and reads or writes single values by
 * scanning that list for a field whose name or caption matches a TAG_NAME_* string, ignoring case.
 * Readers return the first match; setters write every match. The numeric readers fall back to 0
 * when nothing matches or anything inside the scan throws, so a missing value and an unparsable
 * one look the same to callers. Each scan calls fields.size() before any try, so fields must be
 * set before these methods run.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseBill implements Serializable, Cloneable{
    /**
     * TITTLE, COMPANY and DEBT are compared with FieldBill captions; the other keys are compared
     * with field names.
     */
    public String TAG_NAME_TITTLE = "Назва платежу";
    public String TAG_NAME_COMPANY = "Отримувач";
    public String TAG_NAME_AMOUNT = "paySum";
    public String TAG_NAME_DEBT = "Борг";
    public String TAG_NAME_ACCURRED = "field26";
    public String TAG_NAME_CHECKCOUNTER = "field44";
    public String TAG_NAME_CHECKOUNTER_BEFORE = "field41";
    public String TAG_NAME_FEE = "feeSum";

    @SerializedName("id") private String uid;
    @SerializedName("fields") private List<FieldBill> fields;

    public HouseBill() {

    }

    public HouseBill(String uid, List<FieldBill> fields) {
        this.uid = uid;
        this.fields = fields;
    }

    /**
     * Matches by name, not caption. Double.valueOf accepts "150.5", but "150,5" throws, and the
     * catch turns that into 0.0.
     */
    public Double getAmountField() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_AMOUNT)) return Double.valueOf(field.value);
                }
            } catch (Exception E) {

            }
        return 0.0;
    }

    /**
     * No try here, so an exception raised while checking a field's caption reaches the caller; no
     * match gives "".
     */
    public String getCompanyField() {
        if (fields.size() != 0)
            for (FieldBill field:fields) {
                if (field.getCaption().equalsIgnoreCase(TAG_NAME_COMPANY)) return field.value;
            }
        return "";
    }

    public Double getDept() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getCaption().equalsIgnoreCase(TAG_NAME_DEBT)) return Double.valueOf(field.value);
                }
            } catch (Exception E) {

            }
        return 0.0;
    }

    public Double getFee() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_FEE)) return Double.valueOf(field.value);
                }
            } catch (Exception E) {

            }
        return 0.0;
    }

    public List<FieldBill> getFields() {
        return fields;
    }

    /**
     * Reads the same field that isNeedShowCounter looks for, and replaces a comma with a dot
     * before parsing, so "12,5" yields 12.5.
     */
    public Double getLastCount() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_CHECKOUNTER_BEFORE)) {
                        return Double.valueOf(field.value.replace(',', '.'));
                    }
                }
            } catch (Exception E) {

            }
        return 0.0;
    }

    /**
     * Parses the amount field with Integer.valueOf. A value written by setAmounts, such as "150.0"
     * from 150.0, fails to parse, so this returns 0 while getAmountField returns 150.0.
     */
    public Integer getLastCountAmount() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_AMOUNT)) return Integer.valueOf(field.value);
                }
            } catch (Exception E) {

            }
        return 0;
    }

    public String getTittleField() {
        if (fields.size() != 0)
            for (FieldBill field:fields) {
                if (field.getCaption().equalsIgnoreCase(TAG_NAME_TITTLE)) return field.value;
            }
        return "";
    }

    public String getUid() {
        return uid;
    }

    public Double getaccruedField() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_ACCURRED)) return Double.valueOf(field.value);
                }
            } catch (Exception E) {

            }
        return 0.0;
    }

    /**
     * True as soon as a field with the name getLastCount reads exists, whatever its value is.
     */
    public boolean isNeedShowCounter() {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_CHECKOUNTER_BEFORE)) return true;
                }
            } catch (Exception E) {
                return false;
            }
        return false;
    }

    /**
     * Writes String.valueOf(amount) into every field named like the amount tag: 150.0 is stored as
     * "150.0", and a null amount is stored as "null". If a later field throws, the writes already
     * made stay.
     */
    public void setAmounts(Double amount) {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_AMOUNT)) field.setValue(String.valueOf(amount));
                }
            } catch (Exception ignored) {

            }
    }

    public void setFields(List<FieldBill> fields) {
        this.fields = fields;
    }

    /**
     * Writes to the TAG_NAME_CHECKCOUNTER field, which has a different name from the one
     * getLastCount reads, so the value set here does not show up in getLastCount.
     */
    public void setLastCount(Double amount) {
        if (fields.size() != 0)
            try {
                for (FieldBill field:fields) {
                    if (field.getName().equalsIgnoreCase(TAG_NAME_CHECKCOUNTER)) field.setValue(String.valueOf(amount));
                }
            } catch (Exception ignored) {

            }
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public HouseBill clone() {
        HouseBill result = new HouseBill();
        result.setUid(new String(this.uid));
        List<FieldBill> fields = new ArrayList<>();
        for (FieldBill field : this.fields
                ) {
            fields.add(field.clone());
        }
        result.setFields(fields);
        return result;
    }
}
