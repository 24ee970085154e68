package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Asks what an EasyPay service charges for an address, given the filled-in fields.
 */
data class CheckServiceRequestKt(
    @SerializedName("flatId") val flatId: Long?,
    @SerializedName("serviceId") val serviceId: Long?,
    @SerializedName("fields") val fields: List<EasyPayFieldsKt>?
)
