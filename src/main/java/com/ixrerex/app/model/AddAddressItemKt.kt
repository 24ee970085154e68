package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A street, house or flat found for an address; an item without an id stands for "nothing
 * found".
 */
data class AddAddressItemKt(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("name") val name: String = ""
) : Serializable
