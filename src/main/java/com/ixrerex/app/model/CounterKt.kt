package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A meter (water, gas, electricity) of an address: its previous and current readings.
 */
data class CounterKt(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("previousValue") var previousValue: Double? = null,
    @SerializedName("currentValue") var currentValue: Double? = null
) : Serializable
