/*
 * Serializable holder of a card's limit groups and its uid, filled by Gson from cardLimits and
 * uid. The setters let code build or change one by hand.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.CardLimitsGroup;

import java.io.Serializable;
import java.util.List;

public class CardLimitsResponse implements Serializable {

    @SerializedName("cardLimits")
    public List<CardLimitsGroup> cardLimits;

    @SerializedName("uid")
    public String uid;

    /**
     * Returns null, not an empty list, when the reply omitted cardLimits.
     */
    public List<CardLimitsGroup> getCardLimits() {
        return cardLimits;
    }


    public String getUid() {
        return uid;
    }

    public void setCardLimits(List<CardLimitsGroup> cardLimits) {
        this.cardLimits = cardLimits;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
