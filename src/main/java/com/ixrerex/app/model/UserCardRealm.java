/*
 * Holds the same card fields and JSON key mapping as UserCard, as a separate Realm class keyed by
 * the uid primary key. Gson fills fields by their @SerializedName keys, so "mask", "ccy" and
 * "amountIBAN" land in number, currency and IBAN. Unlike UserCard, it has no state constants or
 * label builders. Its no-arg constructor leaves every field at Java defaults, so number and expire
 * start as null.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class UserCardRealm implements RealmKeyedModel, Serializable {

    /**
     * Primary key; getKeyField returns this field's name as the string "uid", so renaming one
     * requires changing the other.
     */
    @PrimaryKey
    @SerializedName("uid")
    String uid;

    /**
     * The JSON key "mask" differs from the field name; changing either breaks the mapping for this
     * field.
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
     * Raw int code from JSON; it stays 0 when the key is absent, which equals UserCard.CARD_EMPTY.
     */
    @SerializedName("cardState")
    int cardState;

    /**
     * Holds the Balance object by reference; nothing here copies it.
     */
    @SerializedName("balance")
    private Balance balance;

    @SerializedName("ccy")
    private String currency;

    @SerializedName("amountIBAN")
    private String IBAN;

    @Override
    public String updateQueryFilter() {
        // Returns null on every call, so there is no update filter for this model.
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
     * Realm needs a public no-arg constructor; unlike UserCard's, this one sets no placeholders.
     */
    public UserCardRealm() {
        super();
    }

    /**
     * Assigns all twelve fields as given, with no checks; nulls stay null.
     */
    public UserCardRealm(String uid,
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
     * Changes the primary key value returned by getKey.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIBAN(String IBAN) {
        this.IBAN = IBAN;
    }
}
