package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The terms of a deposit: the least and most that may be paid in, and its currency.
 */
class DepositLimitsResponse(
    @SerializedName("minAmount") val minAmount: Double? = null,
    @SerializedName("maxAmount") val maxAmount: Double? = null,
    @SerializedName("currency") val currency: String? = null
) : BaseResponse()
