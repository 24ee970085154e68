/*
 * Holds one card-to-card payment: the sender and receiver cards, amounts, fee, P2P type and
 * currency codes. It also turns these into display text: the formatting methods build styled
 * SpannableStrings through PriceSpanFormatter, and the card-name methods pick between a card's own
 * name and its spaced-out number. The object is filled either through a constructor or through
 * setters, and later read by screens; it carries no checks of its own.
 */
package com.ixrerex.app.model;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.price.PriceSpanFormatter;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    public static final String UAH_CURRENCY = "грн";

    /**
     * Allowed values for p2pType, which itself defaults to an empty string until set.
     */
    public static final String P2P_TYPE_ONUS = "ONUS";
    public static final String P2P_TYPE_NOTONUS = "NOTONUS";
    public static final String P2P_TYPE_ONSELF = "ONSELF";

    private UserCard senderCard = null;
    private UserCard receiverCard = null;

    /**
     * Typed-in receiver number; getReceiverCardName shows it only when receiverCard is null.
     */
    private String receiverCardNumber;
    private double amount = 0.0d;
    private double amountWithFee = 0.0d;
    private String p2pType = "";
    @FloatRange(from = 0.0d, to = 1.0d)
    private double fee = 0.0d;
    private String description = "";
    /**
     * Numeric currency code passed to the formatter by the amount methods; formatFee ignores it
     * and always passes 980.
     */
    private int currency = 980;
    private String paymentId;
    private String currencyFrom = "";
    private String currencyTo = "";

    /**
     * Formats fee at 0.75 scale in decimal mode with the fixed code 980 and default colours; the
     * context argument is not used.
     */
    public SpannableString formatFee(Context context) {
        return PriceSpanFormatter.newBuilder()
                .setScale(0.75f)
                .setDecimalMode(true)
                .setCurrency(980)
                .build().spannable(fee);
    }

    /**
     * Formats amount in this payment's currency, painting both the integer and fraction parts with
     * secondaryLightColor.
     */
    public SpannableString formatTransferAmount(Context context) {
        return PriceSpanFormatter.newBuilder()
                .setScale(0.75f)
                .setIntegerColor(ContextCompat.getColor(context, R.color.secondaryLightColor))
                .setFractionColor(ContextCompat.getColor(context, R.color.secondaryLightColor))
                .setDecimalMode(true)
                .setCurrency(currency)
                .build().spannable(amount);
    }

    /**
     * Same styling as formatTransferAmount but formats amountWithFee, so the two differ only in
     * the value shown.
     */
    public SpannableString formatTransferResult(Context context) {
        return PriceSpanFormatter.newBuilder()
                .setScale(0.75f)
                .setIntegerColor(ContextCompat.getColor(context, R.color.secondaryLightColor))
                .setFractionColor(ContextCompat.getColor(context, R.color.secondaryLightColor))
                .setDecimalMode(true)
                .setCurrency(currency)
                .build().spannable(amountWithFee);
    }

    public UserCard getSenderCard() {
        return senderCard;
    }

    public UserCard getReceiverCard() {
        return receiverCard;
    }

    /**
     * senderCard must be set before this is called, since it is dereferenced with no null check. A
     * null or empty name falls back to the number with spaces inserted; otherwise generateCardName
     * is used.
     */
    public String getSenderCardName() {
        String cardName;

        if(senderCard.getName() == null || senderCard.getName().isEmpty()) {
            cardName = CardUtils.formatWithSpaces(senderCard.getNumber());
        }
        else {
            cardName = senderCard.generateCardName();
        }

        return cardName;
    }

    /**
     * Three cases: with no receiver card object, the raw receiverCardNumber is spaced out; a card
     * with a null or empty name shows its spaced number; any other card uses generateCardName.
     */
    public String getReceiverCardName() {
        String cardName;

        if(receiverCard == null) {
            cardName = CardUtils.formatWithSpaces(receiverCardNumber);
        }
        else {
            if (receiverCard.getName() == null || receiverCard.getName().isEmpty()) {
                cardName = CardUtils.formatWithSpaces(receiverCard.getNumber());
            } else {
                cardName = receiverCard.generateCardName();
            }
        }

        return cardName;
    }

    public String getReceiverCardNumber() {
        return receiverCardNumber;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountWithFee() {
        return amountWithFee;
    }

    public String getP2pType() {
        return p2pType;
    }

    public double getFee() {
        return fee;
    }

    public String getDescription() {
        return description;
    }

    public int getCurrency() {
        return currency;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getCurrencyFrom() {
        return currencyFrom;
    }

    public String getCurrencyTo() {
        return currencyTo;
    }

    public void setSenderCard(UserCard senderCard) {
        this.senderCard = senderCard;
    }

    public void setReceiverCard(UserCard receiverCard) {
        this.receiverCard = receiverCard;
    }

    public void setReceiverCardNumber(String receiverCardNumber) {
        this.receiverCardNumber = receiverCardNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountWithFee(double amountWithFee) {
        this.amountWithFee = amountWithFee;
    }

    public void setP2pType(String p2pType) {
        this.p2pType = p2pType;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }

    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    /**
     * Leaves the field defaults above: zero amounts and fee, currency 980, empty strings, and null
     * cards, receiver number and payment id.
     */
    public PaymentInfo() {}

    /**
     * Leaves receiverCardNumber and paymentId's companions currencyFrom/currencyTo at their
     * defaults, so getReceiverCardName needs a non-null receiverCard here.
     */
    public PaymentInfo(UserCard senderCard, UserCard receiverCard, double amount, double amountWithFee, double fee, String description, int currency, String paymentId, String p2pType) {
        this.senderCard = senderCard;
        this.receiverCard = receiverCard;
        this.amount = amount;
        this.amountWithFee = amountWithFee;
        this.fee = fee;
        this.description = description;
        this.currency = currency;
        this.paymentId = paymentId;
        this.p2pType = p2pType;
    }

    /**
     * Sets every field; the order of parameters differs from the shorter constructor (p2pType
     * comes before fee here).
     */
    public PaymentInfo(UserCard senderCard, UserCard receiverCard, String receiverCardNumber, double amount, double amountWithFee, String p2pType, double fee, String description, int currency, String paymentId, String currencyFrom, String currencyTo) {
        this.senderCard = senderCard;
        this.receiverCard = receiverCard;
        this.receiverCardNumber = receiverCardNumber;
        this.amount = amount;
        this.amountWithFee = amountWithFee;
        this.p2pType = p2pType;
        this.fee = fee;
        this.description = description;
        this.currency = currency;
        this.paymentId = paymentId;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
    }
}
