package com.ixrerex.app.model

import com.ixrerex.app.api.response.FeeResponse
import java.io.Serializable

/**
 * What the SWIFT transfer screens collect step by step: the card paid from, the sender, the
 * amount and the fee the bank quoted for it.
 */
data class SwiftTransferModelKt(
    var srcUserCard: UserCard? = null,
    var senderName: String? = null,
    var senderAddress: String? = null,
    var amount: Double? = null,
    var feeResponse: FeeResponse? = null,
    var recipientName: String? = null,
    var purpose: String? = null,
    var recipientSwift: String? = null,
    var recipientIban: String? = null,
    var otp: String? = null
) : Serializable
