/*
 * Holds a wallet as a Realm-stored, Gson-mapped object keyed by userId, with the same fields as
 * Wallet but with lists of UserCardRealm. Accessors route through realmGet$/realmSet$, and
 * getOtherCards returns the stored list unchanged, so it may be null. equals and hashCode use only
 * userId, the two money-back totals and the cards list, so otherCards and enableCreditCardOrder
 * play no part in either.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_WalletRealmRealmProxyInterface;

@RealmClass
public class WalletRealm implements RealmKeyedModel, com_ixrerex_app_model_WalletRealmRealmProxyInterface {

    @SerializedName("userId")
    @PrimaryKey
    private String userId;

    /**
     * Primitive floats, never null and 0 on a new instance; equals compares them with
     * Float.compare.
     */
    @SerializedName("collectedMoneyBack")
    private float collectedMoneyBack;

    @SerializedName("paidMoneyBack")
    private float paidMoneyBack;

    @SerializedName("cards")
    private RealmList<UserCardRealm> cards;

    @SerializedName("otherCards")
    private RealmList<UserCardRealm> otherCards;

    @SerializedName("enableCreditCardOrder")
    private boolean enableCreditCardOrder;

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public float getCollectedMoneyBack() {
        return realmGet$collectedMoneyBack();
    }

    public void setCollectedMoneyBack(float collectedMoneyBack) {
        realmSet$collectedMoneyBack(collectedMoneyBack);
    }

    public float getPaidMoneyBack() {
        return realmGet$paidMoneyBack();
    }

    public void setPaidMoneyBack(float paidMoneyBack) {
        realmSet$paidMoneyBack(paidMoneyBack);
    }

    public RealmList<UserCardRealm> getCards() {
        return realmGet$cards();
    }

    public void setCards(RealmList<UserCardRealm> cards) {
        realmSet$cards(cards);
    }

    /**
     * Unlike Wallet.getOtherCards, this returns null when no list is stored.
     */
    public RealmList<UserCardRealm> getOtherCards() {
        return realmGet$otherCards();
    }

    public void setOtherCards(RealmList<UserCardRealm> otherCards) {
        realmSet$otherCards(otherCards);
    }

    public boolean isEnableCreditCardOrder() {
        return realmGet$enableCreditCardOrder();
    }

    public void setEnableCreditCardOrder(boolean enableCreditCardOrder) {
        realmSet$enableCreditCardOrder(enableCreditCardOrder);
    }

    @Override
    public String getKeyField() {
        // Returns the name of the field annotated @PrimaryKey; the two must stay in step.
        return  "userId";
    }

    @Override
    public String updateQueryFilter(){
        return null;
    };

    public WalletRealm(){
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getKey() {
        return realmGet$userId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a managed proxy subclass and a plain instance with the same values are
        // never equal.
        if (o == null || getClass() != o.getClass()) return false;

        WalletRealm that = (WalletRealm) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so two
        // wallets that differ only in the sign of a zero total are not equal.
        if (Float.compare(that.realmGet$collectedMoneyBack(), realmGet$collectedMoneyBack()) != 0) return false;
        if (Float.compare(that.realmGet$paidMoneyBack(), realmGet$paidMoneyBack()) != 0) return false;
        if (realmGet$userId() != null ? !realmGet$userId().equals(that.realmGet$userId()) : that.realmGet$userId() != null)
            return false;
        // The cards lists are compared with the list's own equals, and null matches only null.
        return realmGet$cards() != null ? realmGet$cards().equals(that.realmGet$cards()) : that.realmGet$cards() == null;

    }

    @Override
    public int hashCode() {
        int result = realmGet$userId() != null ? realmGet$userId().hashCode() : 0;
        // A total of 0.0f or -0.0f adds 0, since -0.0f != +0.0f is false; any other value adds its
        // floatToIntBits bits. equals still tells the two zeros apart, which only lets two unequal
        // wallets share a hash.
        result = 31 * result + (realmGet$collectedMoneyBack() != +0.0f ? Float.floatToIntBits(realmGet$collectedMoneyBack()) : 0);
        result = 31 * result + (realmGet$paidMoneyBack() != +0.0f ? Float.floatToIntBits(realmGet$paidMoneyBack()) : 0);
        // Folding follows the same four fields as equals, in the order userId, collectedMoneyBack,
        // paidMoneyBack, cards, each step multiplying the running result by 31.
        result = 31 * result + (realmGet$cards() != null ? realmGet$cards().hashCode() : 0);
        return result;
    }

    /**
     * Sets userId, both totals and cards through the setters; otherCards stays null and
     * enableCreditCardOrder stays false.
     */
    public WalletRealm(String userId, float collectedMoneyBack, float paidMoneyBack, RealmList<UserCardRealm> cards) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId(userId);
        realmSet$collectedMoneyBack(collectedMoneyBack);
        realmSet$paidMoneyBack(paidMoneyBack);
        realmSet$cards(cards);
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public float realmGet$collectedMoneyBack() {
        return collectedMoneyBack;
    }

    @Override
    public float realmGet$paidMoneyBack() {
        return paidMoneyBack;
    }

    /**
     * Returns the raw RealmList; the typed getCards hands it on as RealmList<UserCardRealm>.
     */
    @Override
    public RealmList realmGet$cards() {
        return cards;
    }

    @Override
    public RealmList realmGet$otherCards() {
        return otherCards;
    }

    @Override
    public boolean realmGet$enableCreditCardOrder() {
        return enableCreditCardOrder;
    }

    @Override
    public void realmSet$cards(RealmList cards) {
        this.cards = cards;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$collectedMoneyBack(float collectedMoneyBack) {
        this.collectedMoneyBack = collectedMoneyBack;
    }

    @Override
    public void realmSet$paidMoneyBack(float paidMoneyBack) {
        this.paidMoneyBack = paidMoneyBack;
    }

    @Override
    public void realmSet$otherCards(RealmList otherCards) {
        this.otherCards = otherCards;
    }

    @Override
    public void realmSet$enableCreditCardOrder(boolean enableCreditCardOrder) {
        this.enableCreditCardOrder = enableCreditCardOrder;
    }
}
