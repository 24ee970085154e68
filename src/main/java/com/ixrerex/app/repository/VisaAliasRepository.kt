/*
 * Implements PaymentMethodStore by forwarding each call to the VisaAliasP2PServiceKt instance that
 * RepositoryManager.getService(SERVICE) returns. The service is looked up again on every call, and
 * the class holds no state of its own. Request bodies are built as string-keyed maps. Only
 * createVisaAlias2 routes its errors through toSingleError, while the other calls pass the
 * service's Single on unchanged.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.api.response.VisaAliasHistoryResponse
import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.api.services.VisaAliasP2PServiceKt

import io.reactivex.Single

import okhttp3.internal.toLongOrDefault

class VisaAliasRepository : BaseService(), PaymentMethodStore {
    override fun setupVisaAlias2(cardId: String): Single<RecipientStatusResponse> {
        // a non-numeric card id is sent as -1
        return RepositoryManager.getService(SERVICE).setupVisaAlias(mapOf("cardId" to cardId.toLongOrDefault(-1L)))
    }

    override fun createVisaAlias2(
        cardId: String,
        recipientPhone: String,
        amount: Double
    ): Single<PaymentResponse> {
        // For example, cardId "123" is sent as 123L and "12a" as -1L.
        return RepositoryManager.getService(SERVICE).createVisaAlias(
            mapOf(
                "cardId" to cardId.toLongOrDefault(-1L),
                "recipientPhone" to recipientPhone,
                "amount" to amount
            )
        ).onErrorResumeNext { e: Throwable -> toSingleError(e) }
    }

    override fun deleteVisaAlias(): Single<RecipientStatusResponse> {
        return RepositoryManager.getService(SERVICE).deleteVisaAlias()
    }


    override fun getVisaAlias(): Single<RecipientStatusResponse> {
        return RepositoryManager.getService(SERVICE).getVisaAlias()
    }

    override fun getVisaAliasHistory(): Single<VisaAliasHistoryResponse> {
        return RepositoryManager.getService(SERVICE).getVisaAliasHistory()
    }

    companion object {
        /**
         * A Class object used as the key for RepositoryManager.getService. It is public, so other
         * code can reach the same service.
         */
        val SERVICE = VisaAliasP2PServiceKt::class.java

    }

    /**
     * paymentId is already a Long, so unlike cardId it needs no conversion.
     */
    override fun confirmVisaAlias(
        paymentId: Long,
        recipientPhone: String,
        otp: String?
    ): Single<TransferHistoryResponse> {
        return RepositoryManager.getService(SERVICE).confirmVisaAlias(
            mapOf(
                "paymentId" to paymentId,
                "recipientPhone" to recipientPhone,
                "otp" to otp
            )
        )
    }

}
