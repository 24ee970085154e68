package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * The terms of a credit.
 */
@Parcelize
data class CreditTermsKt(
    @SerializedName("rate") val rate: Double? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("gracePeriod") val gracePeriod: Int? = null
) : Parcelable, Serializable
