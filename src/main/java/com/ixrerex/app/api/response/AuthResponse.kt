package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.User

/**
 * Answer of the retail sign-in steps: the OAuth token and the user when the step succeeds, a
 * message to show (its type picks the dialog) or an error code when it does not: the bank answers
 * its refusals (a wrong password or PIN, a blocked user) in this form too.
 */
data class AuthResponse(
    @SerializedName("oauth") var oauth: OAuthToken? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("message") var message: MessageKt? = null,
    @SerializedName("error") var error: String? = null
)
