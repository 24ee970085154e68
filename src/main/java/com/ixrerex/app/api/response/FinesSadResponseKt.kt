/*
 * Response from the API holding a list of FineSadKt fines and a mobBankId.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.FineSadKt
import java.io.Serializable

/**
 * Only mobBankId has a default, the empty string; fines has none.
 */
data class FinesSadResponseKt(
   @SerializedName("fines") internal val fines: List<FineSadKt>,

   @SerializedName("mobBankId") internal val mobBankId: String = ""
) : BaseResponse(), Serializable
