/*
 * Builds a list of per-card hidden flags keyed by card uid, serialized under "cards". The
 * constructor seeds the list with one entry through putCard. putCard creates the list on first use
 * and appends without checking for an existing uid, so the same uid can appear twice.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardHidesGroup  implements Serializable {

    @SerializedName("cards")
    private List<Card> cards = null;

    public CardHidesGroup(String uid, boolean state){
        putCard(uid, state);
    }

    /**
     * Equality is the list's element-by-element equality, and the inner Card does not override
     * equals. So two groups built separately with the same uids and flags are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardHidesGroup that = (CardHidesGroup) o;

        return cards != null ? cards.equals(that.cards) : that.cards == null;
    }

    public List<Card> getCards() {
        return cards;
    }

    @Override
    public int hashCode() {
        return cards != null ? cards.hashCode() : 0;
    }

    public void putCard(String uid, boolean state){
        if(cards == null){
            cards = new ArrayList();
        }
        cards.add(new Card(uid, state));
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing CardHidesGroup; inside
     * this file it shadows the model Card.
     */
    public class Card implements Serializable {
        @SerializedName("uid")
        private String uid;
        @SerializedName("hidden")
        private boolean hidden;

        public Card(){}

        public boolean getHidden() {
            return hidden;
        }

        public String getUid() {
            return uid;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Card(String uid, boolean state){
            this.uid = uid;
            this.hidden = state;
        }
    }
}
