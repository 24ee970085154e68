package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * One part of what is owed on a credit (body, interest, fees), with the colour it is drawn in.
 */
@Parcelize
data class CreditDetailsItemKt(
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("color") val color: String? = null
) : Parcelable, Serializable
