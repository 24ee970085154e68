/*
 * Thin wrapper over SwiftTransferServiceKt for the transfer steps. createConfirm reads the quoted
 * fee from feeResponse and the otp from the model, so both must be filled in before it is called.
 * If either is missing, null is sent in its place.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.FeeResponse
import com.ixrerex.app.api.response.SwiftTransferHistory
import com.ixrerex.app.api.services.SwiftTransferServiceKt
import com.ixrerex.app.model.SwiftTransferModelKt
import io.reactivex.Completable
import io.reactivex.Single

/**
 * SWIFT transfers: the fee quote, sending the transfer the screens put together, and the history.
 */
class Order : BaseService() {

    /**
     * A null currency or amount stays in the map as a null entry rather than being left out.
     */
    fun getSwiftFee(currency: String?, feeCurrency: String, amount: Double?): Single<FeeResponse> =
        repositoryManager.getService(SwiftTransferServiceKt::class.java).getSwiftFee(
            mapOf("currency" to currency, "feeCurrency" to feeCurrency, "amount" to amount)
        )

    /**
     * Flattens the model into request keys whose names differ from the model's properties: the
     * card goes as its uid under cardUid, the fee as feeResponse.fee, and the recipient's codes as
     * swift and iban.
     */
    fun createConfirm(transfer: SwiftTransferModelKt): Completable =
        repositoryManager.getService(SwiftTransferServiceKt::class.java).createConfirmSwiftTransfer(
            mapOf(
                "cardUid" to transfer.srcUserCard?.uid,
                "senderName" to transfer.senderName,
                "senderAddress" to transfer.senderAddress,
                "amount" to transfer.amount,
                "fee" to transfer.feeResponse?.fee,
                "recipientName" to transfer.recipientName,
                "purpose" to transfer.purpose,
                "swift" to transfer.recipientSwift,
                "iban" to transfer.recipientIban,
                "otp" to transfer.otp
            )
        )

    /**
     * Returns the service call as it is, without the error mapping that PaymentRepository adds.
     */
    fun getSwiftTransferHistory(): Single<SwiftTransferHistory> =
        repositoryManager.getService(SwiftTransferServiceKt::class.java).getSwiftTransferHistory()

    fun sendOtp(): Completable =
        repositoryManager.getService(SwiftTransferServiceKt::class.java).sendSwiftOTP()
}
