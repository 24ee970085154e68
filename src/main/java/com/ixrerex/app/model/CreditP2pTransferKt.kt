package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * How a credit card is repaid by a card-to-card transfer: the credit card's uid (dstCardUid).
 */
@Parcelize
data class CreditP2pTransferKt(
    @SerializedName("srcCardUid") val srcCardUid: String = "",
    @SerializedName("dstCardUid") val dstCardUid: String = ""
) : Parcelable, Serializable
