package com.ixrerex.app.repository

import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.api.response.VisaAliasHistoryResponse
import io.reactivex.Single

/**
 * The Visa Alias (transfer by phone number) calls; VisaAliasRepository implements it.
 */
interface PaymentMethodStore {
    fun setupVisaAlias2(cardId: String): Single<RecipientStatusResponse>

    fun createVisaAlias2(cardId: String, recipientPhone: String, amount: Double): Single<PaymentResponse>

    fun deleteVisaAlias(): Single<RecipientStatusResponse>

    fun getVisaAlias(): Single<RecipientStatusResponse>

    fun getVisaAliasHistory(): Single<VisaAliasHistoryResponse>

    fun confirmVisaAlias(paymentId: Long, recipientPhone: String, otp: String?): Single<TransferHistoryResponse>
}
