package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * How a credit is repaid by a transfer to its account (requisites).
 */
@Parcelize
data class CreditRequisitesTransferKt(
    @SerializedName("recipientIBAN") val recipientIBAN: String? = null,
    @SerializedName("recipientStateCode") val recipientStateCode: String? = null,
    @SerializedName("payeeName") val payeeName: String? = null,
    @SerializedName("payerName") val payerName: String? = null,
    @SerializedName("details") val details: String? = null
) : Parcelable, Serializable
