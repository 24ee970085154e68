/*
 * Gson maps a customer-info response onto this class: user identity, avatar, chosen customer ids,
 * customer entities and server time, all nullable and null when absent from the payload.
 */
package app.account.model

import app.account.entity.Customer
import com.google.gson.annotations.SerializedName

data class CustomerInfoResponseMsb(
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("chosenCustomers") var chosenCustomers: List<Int>? = null,
    @SerializedName("customers") var customers: List<Customer>? = null,
    @SerializedName("serverTime") var serverTime: String? = null,

) : BaseResponse()
