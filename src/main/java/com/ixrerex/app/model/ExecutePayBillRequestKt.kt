package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.api.request.ExecutePayItemRequest

/**
 * Pays the chosen bills of an address with one card.
 */
data class ExecutePayBillRequestKt(
    @SerializedName("flatId") val flatId: Long?,
    @SerializedName("cardUid") val cardUid: String?,
    @SerializedName("billsForPayment") val billsForPayment: List<ExecutePayItemRequest>
)
