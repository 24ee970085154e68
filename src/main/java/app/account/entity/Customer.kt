package app.account.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A company the business user acts for. */
data class Customer(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("taxCode") val taxCode: String? = null
) : Serializable
