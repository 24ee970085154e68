/*
 * Holds a user's wallet as a Realm-stored, Gson-mapped object keyed by userId, with two money-back
 * totals, a credit-card-order flag and two lists of UserCard. Accessors route through
 * realmGet$/realmSet$, and the class adds lookups over the cards list: a case-insensitive search
 * by uid and a map keyed by uid. getOtherCards substitutes an empty list when none is stored,
 * while getCards returns whatever is stored, possibly null.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_WalletRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

@RealmClass
public class Wallet implements RealmKeyedModel, com_ixrerex_app_model_WalletRealmProxyInterface {

    @SerializedName("userId")
    @PrimaryKey
    private String userId;

    /**
     * Primitive floats, so these totals are never null and start at 0 on a new instance.
     */
    @SerializedName("collectedMoneyBack")
    private float collectedMoneyBack;

    @SerializedName("paidMoneyBack")
    private float paidMoneyBack;

    @SerializedName("cards")
    private RealmList<UserCard> cards;

    @SerializedName("otherCards")
    private RealmList<UserCard> otherCards;

    /**
     * Primitive boolean, starting false on a new instance.
     */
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

    public RealmList<UserCard> getCards() {
        return realmGet$cards();
    }

    public void setCards(RealmList<UserCard> cards) {
        realmSet$cards(cards);
    }

    public void setOtherCards(RealmList<UserCard> otherCards) {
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
        return  "userId";
    }

    @Override
    public String updateQueryFilter(){
        return null;
    };

    public Wallet(){
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Walks getCards() and returns the first card whose uid matches uId ignoring case, so "ab12"
     * finds a card with uid "AB12"; returns null when nothing matches. The stored list and each
     * card's uid must be non-null, because neither is checked before use.
     */
    public UserCard getCardByUId(String uId) {
        for (UserCard card : getCards()) {
            if (card.getUid().equalsIgnoreCase(uId)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Builds a new HashMap keyed by exact uid. A null card list gives an empty map, and when two
     * cards share a uid the later one in the list replaces the earlier. Unlike getCardByUId,
     * lookups in the result are case-sensitive.
     */
    public Map<String, UserCard> getUserCardsMap() {
        Map<String, UserCard> userCards = new HashMap<>();
        if (getCards() != null) {
            for (UserCard userCard : getCards()) {
                userCards.put(userCard.getUid(), userCard);
            }
        }
        return userCards;
    }

    public RealmList<UserCard> getOtherCards() {
        // When no list is stored, this returns a fresh RealmList without assigning it to the
        // field, so items added to it never reach the wallet; setOtherCards is the way to store
        // one.
        return realmGet$otherCards() != null ? realmGet$otherCards() : new RealmList<>();
    }

    @Override
    public String getKey() {
        // Returns userId unchanged, so the key can be null when userId is unset.
        return realmGet$userId();
    }

    @Override
    public RealmList realmGet$cards() {
        return cards;
    }

    @Override
    public float realmGet$collectedMoneyBack() {
        return collectedMoneyBack;
    }

    @Override
    public boolean realmGet$enableCreditCardOrder() {
        return enableCreditCardOrder;
    }

    @Override
    public RealmList realmGet$otherCards() {
        return otherCards;
    }

    @Override
    public float realmGet$paidMoneyBack() {
        return paidMoneyBack;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$cards(RealmList cards) {
        this.cards = cards;
    }

    @Override
    public void realmSet$collectedMoneyBack(float collectedMoneyBack) {
        this.collectedMoneyBack = collectedMoneyBack;
    }

    @Override
    public void realmSet$enableCreditCardOrder(boolean enableCreditCardOrder) {
        this.enableCreditCardOrder = enableCreditCardOrder;
    }

    @Override
    public void realmSet$otherCards(RealmList otherCards) {
        this.otherCards = otherCards;
    }

    @Override
    public void realmSet$paidMoneyBack(float paidMoneyBack) {
        this.paidMoneyBack = paidMoneyBack;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
