package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.PaymentProvider

/**
 * A city (settlement) found by name, with its district and region and who serves its utility
 * bills. An item without an id stands for "nothing found".
 */
data class AddCityItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("cityId") val cityId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("regionId") val regionId: Long? = null,
    @SerializedName("paymentProvider") val paymentProvider: PaymentProvider = PaymentProvider.EASYPAY
)
