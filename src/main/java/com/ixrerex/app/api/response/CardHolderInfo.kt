package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Информация о держателе карты
 */
class CardHolderInfo(
   @SerializedName("userName") val userName: String = "",
   @SerializedName("userPhone") val userPhone: String = "",

   @SerializedName("issuerName") val issuerName: String?,
   @SerializedName("cardType") val cardType: String?,
   @SerializedName("cardId") val cardId: String?,
   @SerializedName("pan") val pan: String?
) : Serializable
