package sdk.model

import com.google.gson.annotations.SerializedName

/**
 * The business server's answer to a confirmed login SMS code.
 */
data class ConfirmOtpResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("message") val message: String? = null
)
