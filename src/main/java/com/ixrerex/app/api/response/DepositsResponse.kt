package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.DepositKt

/**
 * The user's deposits.
 */
class DepositsResponse(
    @SerializedName("depositList") val depositList: List<DepositKt>? = null
) : BaseResponse()
