/*
 * Every ForexAccount field has a default, so Gson can use its no-argument constructor, and a
 * missing balance reads as 0.0. Each ForexAccount is Serializable on its own, apart from the
 * response.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's currency accounts that a Forex bid can be paid from.
 */
class ForexAccountsResponse(
    @SerializedName("accounts") val accounts: List<ForexAccount>? = null
) : BaseResponse() {
    data class ForexAccount(
        @SerializedName("iban") val iban: String? = null,
        @SerializedName("currencyCode") val currencyCode: String? = null,
        @SerializedName("balance") val balance: Double = 0.0
    ) : Serializable
}
