/*
 * Serializable base for transfer list rows, holding an id, card uid, card number string, pan mask
 * and both amounts, plus a helper that builds short masked card labels.
 */
package com.ixrerex.app.ui.transfer.payment.history;

import com.ixrerex.app.utils.DateUtils;

import java.io.Serializable;

public class TransferItem implements Serializable {

    Long id;
    String cardUid;
    String cardNumber;
    String panMask;
    float amount;
    float dstAmount;

    public TransferItem(Long id, String srcCardUid, String dstCardNumber, String dstPanMask, float srcAmount, float dstAmount) {

        this.id = id;
        // Parameters land in differently named fields: srcCardUid in cardUid, dstCardNumber in
        // cardNumber, dstPanMask in panMask, srcAmount in amount.
        this.cardUid = srcCardUid;
        this.cardNumber = dstCardNumber;
        this.panMask = dstPanMask;
        this.amount = srcAmount;
        this.dstAmount = dstAmount;
    }

    // Strips a trailing currency code from the label and prefixes it with the last four digits of the pan
    protected String maskCardLabel(String original, String pan) {

        try {

            if (original != null) {
                if (original.endsWith("UAH") || original.endsWith("EUR") || original.endsWith("USD")) {
                    // Only the three listed codes are stripped: "Gold UAH" becomes "Gold" once the
                    // trailing space is trimmed.
                    original = original.substring(0, original.length() - 3);
                }
                original = original.trim();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The pan needs five or more characters: "1234567890" with original "Gold" gives "*7890
        // Gold", while four or fewer, null or empty give "* Gold".
        if (pan != null && !pan.isEmpty() && pan.length() > 4) {

            return "*" + pan.substring(pan.length() - 4) + " " + original;
        } else {

            return "* " + original;
        }
    }

    public String getPanMask() {

        return panMask;
    }

    public String getCardNumber() {

        return cardNumber;
    }

    public String getFormattedCardNumber() {

        return DateUtils.reformatDate(cardNumber, DateUtils.ISO_DATE_TIME_PATTERN, DateUtils.DAY_MON_YEAR_TIME_PATTERN);
    }

    public float getDstAmount() {

        return dstAmount;
    }

    public String getCardUid() {

        return cardUid;
    }

    public Long getId() {

        return id;
    }

    public float getAmount() {
        return amount;
    }

}
