package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Adds an address (or its flat) to the user's utility addresses.
 */
data class AddAddressRequestKt(
    @SerializedName("flatId") val flatId: Long?,
    @SerializedName("address") val address: String?,
    @SerializedName("paymentProvider") val paymentProvider: PaymentProvider?,
    @SerializedName("regionId") val regionId: Long?,
    @SerializedName("cityId") val cityId: Long?
)
