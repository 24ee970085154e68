/*
 * Wraps an optional CreditItemKt list under the credits key, extends BaseResponse and implements
 * java.io.Serializable.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CreditItemKt
import java.io.Serializable

class CreditsResponse(
    @SerializedName("credits") val credits: List<CreditItemKt>? = null
) : BaseResponse(), Serializable
