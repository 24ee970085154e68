/*
 * Models a communal-payment address mapped by Gson, extending BaseResponse and implementing
 * Serializable.
 */
package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.api.response.BaseResponse
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; absent keys leave the ids,
 * address and provider null, addedByUser false and counts zero.
 */
data class CommunalAddressKt(
        @SerializedName("flatId")
        val flatId: Long? = null,
        @SerializedName("regionId")
        val regionId: Long? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("paymentProvider")
        val paymentProvider: PaymentProvider? = null,
        @SerializedName("addedByUser")
        val addedByUser: Boolean = false,
        @SerializedName("formsCount")
        val formsCount: Int = 0,
        @SerializedName("debt")
        val debt: Double = 0.0
) : BaseResponse(), Serializable
