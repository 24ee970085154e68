/*
 * A Serializable history entry that adds a reference, date, phone and memo to the card and amount
 * data kept by TransferItem, and can turn itself into a PaymentTemplate.
 */
package com.ixrerex.app.ui.mobile.history;

import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.ui.transfer.payment.history.TransferItem;

import java.io.Serializable;

public class HistoryItem extends TransferItem implements Serializable {

    String reference;
    String date;
    String phone;
    String memo;

    public HistoryItem(Long id, String uid, String referenceNumber,
                       String date, String phone, String cardNumber, String panMask,
                       String memo, float amountTo, float amountFrom) {
        super(id, uid, cardNumber, panMask, amountTo, amountFrom);

        this.reference = referenceNumber;
        this.date = date;
        this.phone = phone;
        this.memo = memo;
    }

    public String getDate() {
        return date;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The amount is cast to int before formatting, so 99.9f becomes "99"; the phone goes through
     * getPhone and so carries the prefix.
     */
    public PaymentTemplate toPaymentTemplate() {
        return new PaymentTemplate(getCardUid(), getCardUid(), getPhone(), String.valueOf((int)getDstAmount()));
    }

    /**
     * Unlike getPhone, returns the stored value unchanged, null included.
     */
    public String getRawPhone() {
        return phone;
    }

    // Adds the "+38" prefix when missing; falls back to a bare prefix without a number
    public String getPhone() {
        if (phone != null) {
            // For example, a stored "067" is returned as "+38067".
            return phone.startsWith("+38") ? phone : "+38" + phone;
        }

        return "+380";
    }
}
