/*
 * Holds one payment card's data as a Realm-stored, Gson-mapped record keyed by uid, and builds
 * short display labels from it. Gson fills the fields from the JSON keys given in @SerializedName.
 * For number ("mask"), currency ("ccy") and IBAN ("amountIBAN") those keys differ from the field
 * names. The key methods name uid as the key field and return its value. generateCardName and
 * generateCardNumb read number and name to build text like "*5678 Gold Card". cardState is an int
 * taken as is from JSON and is not checked against the CARD_ constants here.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class UserCard implements RealmKeyedModel, Serializable {

    /**
     * Card state codes with gaps between values (8 then 15, 23 then 255); a default cardState of 0
     * equals CARD_EMPTY.
     */
    public static final int CARD_EMPTY = 0;
    public static final int CARD_NORMAL = 1;
    public static final int CARD_NOT_YET_ISSUED = 3;
    public static final int CARD_CARD_EXPIRED = 4;
    public static final int CARD_CUSTOMER_CLOSED = 7;
    public static final int CARD_COMPROMISED = 8;
    public static final int CARD_EN_ROUTE = 15;
    public static final int CARD_RECEIVED_BY_HEADOFFICE = 17;
    public static final int CARD_ADOPTED_IN_BRANCH = 18;
    public static final int CARD_GIVEN_TO_CLIENT = 19;
    public static final int CARD_MISSED = 20;
    public static final int CARD_GIVEN_TO_CLIENT_NOT_ACTIVE = 21;
    public static final int CARD_EMITTED = 22;
    public static final int CARD_ACTIVE_REISSUED = 23;
    public static final int CARD_UNKNOWN = 255;

    /**
     * Realm primary key and the value getKey returns; the string "uid" in getKeyField must stay
     * equal to this field's name.
     */
    @PrimaryKey
    @SerializedName("uid")
    String uid;

    /**
     * Filled from the JSON key "mask"; the generate methods take everything from index 12 on, so a
     * 16-character mask such as "1234XXXXXXXX5678" yields "5678".
     */
    @SerializedName("mask")
    private String number; // maskedPan

    @SerializedName("product")
    private String product;

    @SerializedName("productType")
    private String productType;

    @SerializedName("expire")
    private String expire;

    @SerializedName("name")
    private String name;

    @SerializedName("blocked")
    boolean blocked;

    @SerializedName("hidden")
    boolean hidden;

    /**
     * Raw state code from JSON, stored without any check against the CARD_ values.
     */
    @SerializedName("cardState")
    int cardState;

    /**
     * Nested Balance object; Gson leaves it null when the JSON has no "balance" key.
     */
    @SerializedName("balance")
    private Balance balance;

    @SerializedName("ccy")
    private String currency;

    @SerializedName("amountIBAN")
    private String IBAN;

    /**
     * Sets every field directly with no checks, so null arguments stay null, unlike the no-arg
     * constructor, which fills number and expire with placeholders.
     */
    public UserCard(String uid,
                    String number,
                    String product,
                    String productType,
                    String expire,
                    String name,
                    boolean blocked,
                    boolean hidden,
                    int cardState,
                    Balance balance,
                    String currency,
                    String IBAN) {
        super();
        this.uid = uid;
        this.number = number;
        this.product = product;
        this.productType = productType;
        this.expire = expire;
        this.name = name;
        this.blocked = blocked;
        this.hidden = hidden;
        this.cardState = cardState;
        this.balance = balance;
        this.currency = currency;
        this.IBAN = IBAN;
    }

    /***
     * Generates a name like "*1234 Card Name", trimming a trailing currency code
     * if needed.
     * @return formatted card name, like
     * "*1234 Card Name"
     */
    public String generateCardName() {

        // A null name makes endsWith throw; the catch then leaves cardName unchanged and the label
        // is still built.
        String cardName = getName();

        try {

            // The match is case-sensitive and runs before trim, so "Gold Card UAH" becomes "Gold
            // Card " and then "Gold Card", while "Gold Card UAH " keeps its code.
            if (cardName.endsWith("UAH") || cardName.endsWith("EUR") || cardName.endsWith("USD")) {
                cardName = cardName.substring(0, cardName.length() - 3);
            }

            cardName = cardName.trim();

        } catch (Exception ex) {
            // no usable name: keep it as it is
        }

        // This line is outside the try, so a null number or one shorter than 12 characters throws
        // to the caller; with the placeholder "0000 0000 0000 0000" the tail is "00 0000".
        return "*" + getNumber().substring(12, getNumber().length()) + " " + cardName;
    }

    /***
     * Generates a mask like "*1234" from the tail of the card number
     * @return formatted card mask, like
     * "*1234"
     */
    public String generateCardNumb() {
        // Same tail rule as generateCardName: "1234XXXXXXXX5678" gives "*5678".
        return "*" + getNumber().substring(12, getNumber().length());
    }

    @Override
    public String updateQueryFilter() {
        // Returns null on every call, so this model supplies no update filter.
        return null;
    }

    @Override
    public String getKeyField() {
        return "uid";
    }

    @Override
    public String getKey() {
        return uid;
    }

    /**
     * Leaves uid, name and the other fields at Java defaults but sets placeholder number and
     * expire, so the generate methods can slice number on a fresh instance.
     */
    public UserCard() {
        super();
        this.number = "0000 0000 0000 0000";
        this.expire = "00/00";
    }

    public String getCurrency() {
        return currency;
    }

    public Balance getBalance() {
        return balance;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getExpire() {
        return expire;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getCardState() {
        return cardState;
    }

    public String getProduct() {
        return product;
    }

    public String getProductType() {
        return productType;
    }

    public String getUid() {
        return uid;
    }

    public String getIBAN() {
        return IBAN;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    /**
     * No format check here; both generate methods need at least 12 characters.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Changes the primary key value that getKey returns.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIBAN(String IBAN) {
        this.IBAN = IBAN;
    }
}
