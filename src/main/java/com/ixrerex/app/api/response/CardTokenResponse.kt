/*
 * Maps a nested response object holding credit_card_token, with constructor defaults setting both
 * levels to "-1".
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

class CardTokenResponse(
    @SerializedName("response")
    var response: TokenData2 = TokenData2("-1")
) {

    class TokenData2(
        @SerializedName("credit_card_token")
        var creditCardToken: String = "-1"
    )
}
