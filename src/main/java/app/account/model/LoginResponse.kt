package app.account.model

import com.google.gson.annotations.SerializedName

/** The bearer token of the business session. */
data class LoginResponse(@SerializedName("token") val token: String? = null)
