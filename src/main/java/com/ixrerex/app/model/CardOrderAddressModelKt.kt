package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where an ordered card is delivered.
 */
data class CardOrderAddressModelKt(
    @SerializedName("cityId") val cityId: Long?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("apartment") val apartment: String?
) : Serializable
