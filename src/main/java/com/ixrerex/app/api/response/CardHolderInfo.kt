package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Информация о держателе карты
 */
class CardHolderInfo(
   @SerializedName("userName") val userName: String = "",
   @SerializedName("userPhone") val userPhone: String = "",

   @SerializedName("issuerName") val issuerName: String? = null,
   @SerializedName("cardType") val cardType: String? = null,
   @SerializedName("cardId") val cardId: String? = null,
   @SerializedName("pan") val pan: String? = null
) : Serializable
