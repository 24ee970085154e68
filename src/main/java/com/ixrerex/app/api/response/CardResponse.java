/*
 * Wraps one Card from the card key together with the base message fields, and is Serializable so
 * it can be passed whole.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.Card;

import java.io.Serializable;

public class CardResponse extends BaseResponse implements Serializable{

    @SerializedName("card")
    private Card card;

        public Card getCard() {
            return card;
        }
}
