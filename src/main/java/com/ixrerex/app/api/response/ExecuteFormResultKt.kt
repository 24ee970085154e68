/*
 * Response to a form execution, holding the service name, the amount and a result status. The
 * status is IN_PROGRESS unless the JSON sets it.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ответ API
 */
data class ExecuteFormResultKt(
   @SerializedName("serviceName") val serviceName: String? = null,

   @SerializedName("amount") val amount: Double = 0.0,

   @SerializedName("result") val result: ResultStatus = ResultStatus.IN_PROGRESS
) : BaseResponse(), Serializable {

   /**
    * Статусы результата
    */
   enum class ResultStatus(val id: Int) {
      @SerializedName("1") SUCCESS(1),
      @SerializedName("2") IN_PROGRESS(2),
      @SerializedName("3") FAILURE(3)
   }
}
