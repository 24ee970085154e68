package app.account.model

import com.google.gson.annotations.SerializedName

/** The answer to a login SMS code request: how long the code lives, in seconds. */
data class OtpResponse(
    @SerializedName("ttl") val ttl: Int? = null,
    @SerializedName("message") val message: String? = null
)
