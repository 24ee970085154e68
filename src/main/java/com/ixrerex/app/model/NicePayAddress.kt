package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A NicePay bill form of an address: the form, its service name and description, the payer and
 * the meters.
 */
data class NicePayAddress(
    @SerializedName("formId") val formId: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("descript") val descript: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("counters") val counters: ArrayList<CounterKt>? = null
) : Serializable
