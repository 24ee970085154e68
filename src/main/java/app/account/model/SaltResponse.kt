package app.account.model

import com.google.gson.annotations.SerializedName

/** The salt the business server keeps for a login; the password is hashed with it. */
data class SaltResponse(@SerializedName("salt") val salt: String? = null)
