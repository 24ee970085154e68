/*
 * Holds one notification as Gson reads it from JSON. Every field is a String with a mostly
 * snake_case key, so amounts, currencies, dates and the card mask arrive as text and are never
 * parsed here. Callers read all fields through getters, and only dateTime, tail and timestamp can
 * change after construction. The field set matches NotificationRealm except confirmToken, which
 * exists only here.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {



    @SerializedName("body")
    private String body;
    /**
     * Both body and body_short are kept as separate fields, and nothing here derives one from the
     * other.
     */
    @SerializedName("body_short")
    private String bodyShort;
        @SerializedName("card_mask")
        private String cardMask;
        @SerializedName("type")
        private String type;
        @SerializedName("summary")
        private String summary;
        @SerializedName("details")
        private String details;
        @SerializedName("date_time")
        private String dateTime;
        @SerializedName("transactional_sum")
        private String transactionalSum;
        @SerializedName("transactional_sum_currency")
    private String transactionalSumCurrency;
        @SerializedName("balance")
        private String balance;
        @SerializedName("balance_currency")
        private String balanceCurrency;
        @SerializedName("credit_limit")
        private String creditLimit;
        @SerializedName("credit_limit_currency")
        private String creditLimitCurrency;
        @SerializedName("title")
        private String title;
        @SerializedName("tail")
        private String tail;
        @SerializedName("session_id")
    private String sessionId;

        /**
         * Unlike the other keys this one is camelCase "messageId", while NotificationRealm reads
         * its id from "message_id", so the two JSON shapes are not interchangeable.
         */
        @SerializedName("messageId")
        private String messageId;
        @SerializedName("confirm_token")
    private String confirmToken;
        /**
         * Read from "message_timestamp", not "timestamp".
         */
        @SerializedName("message_timestamp")
    private String timestamp;

    /**
     * Gson uses this constructor, so any field missing from the payload stays null.
     */
    public NotificationModel() {
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceCurrency() {
        return balanceCurrency;
    }

    public String getBody() {
        return body;
    }

    public String getBodyShort() {
        return bodyShort;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getConfirmToken() {
        return confirmToken;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCreditLimitCurrency() {
        return creditLimitCurrency;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDetails() {
        return details;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTail() {
        return tail;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionalSum() {
        return transactionalSum;
    }

    public String getTransactionalSumCurrency() {
        return transactionalSumCurrency;
    }

    public String getType() {
        return type;
    }

    /**
     * dateTime, tail and timestamp are the only fields with setters, so callers can rewrite them
     * after parsing without rebuilding the object.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Positional constructor taking nineteen Strings in the order sessionId, messageId,
     * confirmToken, timestamp, bodyShort, …, title, tail, body, which is not the field declaration
     * order. Every parameter has the same type, so the compiler cannot catch swapped arguments;
     * match them one by one.
     */
    public NotificationModel(String sessionId, String messageId, String confirmToken, String timestamp, String bodyShort, String cardMask, String type, String summary, String details, String dateTime, String transactionalSum, String transactionalSumCurrency, String balance, String balanceCurrency, String creditLimit, String creditLimitCurrency, String title, String tail, String body) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.confirmToken = confirmToken;
        this.timestamp = timestamp;
        this.bodyShort = bodyShort;
        this.cardMask = cardMask;
        this.type = type;
        this.summary = summary;
        this.details = details;
        this.dateTime = dateTime;
        this.transactionalSum = transactionalSum;
        this.transactionalSumCurrency = transactionalSumCurrency;
        this.balance = balance;
        this.balanceCurrency = balanceCurrency;
        this.creditLimit = creditLimit;
        this.creditLimitCurrency = creditLimitCurrency;
        this.title = title;
        this.tail = tail;
        this.body = body;
    }
}
