/*
 * Reports whether a recipient is active, with optional CardHolderInfo.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * active defaults to false only in direct Kotlin construction.
 */
class RecipientStatusResponse(
    @SerializedName("active")
    val active : Boolean = false,
    @SerializedName("recipientInfo")
    val recipientInfo : CardHolderInfo?
) : BaseResponse(), Serializable
