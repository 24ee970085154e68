/*
 * Request body that wraps one CardLimit under the JSON key cardLimit; it is marked deprecated and
 * has a plain getter and setter.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.CardLimit;

@Deprecated
public class CardLimitRequest {
    @SerializedName("cardLimit") private CardLimit cardLimit;

    public CardLimitRequest(CardLimit cardLimit) {
        this.cardLimit = cardLimit;
    }

    public CardLimit getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(CardLimit cardLimit) {
        this.cardLimit = cardLimit;
    }
}
