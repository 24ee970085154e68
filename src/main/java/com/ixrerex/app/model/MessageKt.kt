package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message from the server to show the user; type picks the kind of dialog.
 */
data class MessageKt(
    @SerializedName("type") var type: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null
) : Serializable
