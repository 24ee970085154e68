package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A deposit product that can be opened in the app.
 */
data class DepositProductKt(
    @SerializedName("productName") val productName: String = "",
    @SerializedName("productCodes") val productCodes: List<DepositProductCodeKt> = emptyList()
) : Serializable
