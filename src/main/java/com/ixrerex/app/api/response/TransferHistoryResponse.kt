/*
 * Represents one transfer history entry decoded by Gson, holding its historyId, the mobBankId,
 * both party names, the recipient phone, the amount, and dateTime as an unparsed string.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a read-only val, so an entry cannot change once built.
 */
class TransferHistoryResponse(
    @SerializedName("historyId")
    val historyId : Long,
    @SerializedName("mobBankId")
    val mobBankId : Long,
    @SerializedName("dateTime")
    val dateTime : String,
    @SerializedName("recipientName")
    val recipientName : String,
    @SerializedName("issuerName")
    val issuerName : String,
    @SerializedName("recipientPhone")
    val recipientPhone : String,
    @SerializedName("amount")
    val amount : Double
) : BaseResponse(), Serializable
