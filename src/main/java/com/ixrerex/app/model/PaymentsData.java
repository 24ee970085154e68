/*
 * Bundles what a payment screen passes on: a template, a source card, an optional destination card
 * or card number, an operator name and a fee. It is plain Serializable data with no logic.
 */
package com.ixrerex.app.model;

import java.io.Serializable;

public class PaymentsData implements Serializable {

    PaymentTemplate mobileTemplate;
    UserCard fromCard;
    String toCardNumber;
    UserCard toCard;
    String nameOperator;
    /**
     * Boxed Integer, so a fee may be absent (null) as well as zero.
     */
    Integer fee;

    /**
     * toCard and toCardNumber are not set here and stay null until their setters are called.
     */
    public PaymentsData(PaymentTemplate mobileTemplate, UserCard fromCard, Integer fee, String nameOperator) {
        this.mobileTemplate = mobileTemplate;
        this.fromCard = fromCard;
        this.fee = fee;
        this.nameOperator = nameOperator;
    }

    public Integer getFee() {
        return fee;
    }

    public UserCard getFromCard() {
        return fromCard;
    }

    public PaymentTemplate getMobileTemplate() {
        return mobileTemplate;
    }

    public String getNameOperator() {
        return nameOperator;
    }

    public UserCard getToCard() {
        return toCard;
    }

    public String getToCardNumber() {
        return toCardNumber;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public void setFromCard(UserCard fromCard) {
        this.fromCard = fromCard;
    }

    public void setMobileTemplate(PaymentTemplate mobileTemplate) {
        this.mobileTemplate = mobileTemplate;
    }

    public void setNameOperator(String nameOperator) {
        this.nameOperator = nameOperator;
    }

    public void setToCard(UserCard toCard) {
        this.toCard = toCard;
    }

    public void setToCardNumber(String toCardNumber) {
        this.toCardNumber = toCardNumber;
    }
}
