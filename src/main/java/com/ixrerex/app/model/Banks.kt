package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bank that can confirm the user's identity through BankID.
 */
data class Banks(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null
) : Serializable
