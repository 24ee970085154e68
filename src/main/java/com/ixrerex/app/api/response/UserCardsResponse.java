/*
 * Lists the user's cards as UserCard objects from the cards key. It is not a BaseResponse.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.UserCard;

import java.util.List;

public class UserCardsResponse {

    @SerializedName("cards")
    List<UserCard> cards;

    public List<UserCard> getCards() {
        return cards;
    }
}
