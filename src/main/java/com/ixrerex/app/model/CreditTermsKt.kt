package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * The terms of a credit (a credit card's grace period, rate after it, cash withdrawal fee and
 * credit line end date are shown as the bank words them).
 */
@Parcelize
data class CreditTermsKt(
    @SerializedName("rate") val rate: Double? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("gracePeriod") val gracePeriod: String? = null,
    @SerializedName("rateAfterGracePeriod") val rateAfterGracePeriod: String? = null,
    @SerializedName("cashWithdrawalFee") val cashWithdrawalFee: String? = null,
    @SerializedName("creditLineEndDate") val creditLineEndDate: String? = null
) : Parcelable, Serializable
