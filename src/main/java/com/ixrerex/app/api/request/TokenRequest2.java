/*
 * Pairs a card id with a token unique reference under the JSON keys cardId and
 * tokenUniqueReference; it has getters but no setters.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TokenRequest2 {

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("tokenUniqueReference")
    private String tokenUniqueReference;

    public TokenRequest2() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getTokenUniqueReference() {
        return tokenUniqueReference;
    }

    /**
     * The second parameter, token, fills tokenUniqueReference.
     */
    public TokenRequest2(String cardId, String token) {
        this.cardId = cardId;
        this.tokenUniqueReference = token;
    }

}
