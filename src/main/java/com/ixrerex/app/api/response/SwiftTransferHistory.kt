package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.SwiftHistoryOrder

/**
 * The user's SWIFT transfers.
 */
class SwiftTransferHistory(
    @SerializedName("orders") val orders: List<SwiftHistoryOrder>? = null
) : BaseResponse()
