/*
 * History row that adds source and destination card uids, a destination mask and a mobile bank id
 * to TransferItem, and builds display labels and a PaymentTemplate from them.
 */
package com.ixrerex.app.ui.transfer.payment.history;

import com.ixrerex.app.model.PaymentTemplate;

import java.io.Serializable;

public class TransferHistoryItem extends TransferItem implements Serializable {

    String srcCardUid;
    String dstCardUid;

    String dstPanMask;

    String mobBankId;

    public TransferHistoryItem(Long id, String srcCardUid, String cardUid, String dstCardUid, String dstPanMask, String cardNumber, String panMask, float amount, float dstAmount, String mobBankId) {

        super(id, cardUid, cardNumber, panMask, amount, dstAmount);
        this.srcCardUid = srcCardUid;
        this.dstCardUid = dstCardUid;
        this.dstPanMask = dstPanMask;
        this.mobBankId = mobBankId;
    }

    public String getSourceCardLabel() {

        // The empty original leaves only the star, last four digits and a space: cardUid "123456"
        // gives "*3456 ".
        return maskCardLabel("", cardUid == null ? "" : cardUid);
    }

    public String getSrcCardUid() {

        return srcCardUid;
    }

    public String getMobBankId() {
        return mobBankId;
    }

    public PaymentTemplate toPaymentTemplate() {

        // The destination amount is truncated to a whole number, so 150.75 becomes "150".
        return new PaymentTemplate(srcCardUid, getCardUid(), dstCardUid, dstPanMask, String.valueOf((int) getDstAmount()));
    }

    public String getDstPanMask() {

        return dstPanMask;
    }

    public String getDstCardLabel() {

        return maskCardLabel("", dstPanMask == null ? "" : dstPanMask);
    }

    public String getDstCardUid() {

        return dstCardUid;
    }
}
