/*
 * The steps of a requisites payment, each a call on RequisitesServiceKt. Every failure goes
 * through toSingleError, or toCompletableError for the Completable call. After the payment is
 * created, the later calls name it by mobBankId in the path and send the card uid and otp in a
 * body map.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.model.RequisitesPaymentModel
import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.api.services.RequisitesServiceKt
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Paying a payment by requisites (named by its mobBankId) from a card, with the OTP when asked.
 * HTTP errors come as the bank's ApiException, as in the other repositories.
 */
class PaymentRepository2 : BaseService() {

    fun sendRequisitesPayment(payment: RequisitesPaymentModel): Single<TransferResponse> =
        repositoryManager.getService(RequisitesServiceKt::class.java).createPayment(payment)
            .onErrorResumeNext { e: Throwable -> toSingleError(e) }

    fun sendOtp(mobBankId: String): Completable =
        repositoryManager.getService(RequisitesServiceKt::class.java).sendOtp(mobBankId)
            .onErrorResumeNext { e: Throwable -> toCompletableError(e) }

    fun payWithCard(mobBankId: String, cardUid: String?): Single<TransferResponse> =
        repositoryManager.getService(RequisitesServiceKt::class.java)
            .payWithCard(mobBankId, mapOf("cardUid" to cardUid))
            .onErrorResumeNext { e: Throwable -> toSingleError(e) }

    fun confirmCardOtp(mobBankId: String, cardUid: String?, otp: String): Single<PaymentStatusResponse> =
        repositoryManager.getService(RequisitesServiceKt::class.java)
            .confirmCardOtp(mobBankId, mapOf("cardUid" to cardUid, "otp" to otp))
            .onErrorResumeNext { e: Throwable -> toSingleError(e) }
}
