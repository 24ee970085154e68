package com.ixrerex.app.repository

import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.api.services.RequisitesServiceKt
import com.ixrerex.app.model.RequisitesPaymentModel
import io.reactivex.Single

/**
 * Sends a payment by requisites (used to repay a credit to its account).
 */
class RequisitesRepository : BaseService() {

    fun sendRequisitesPayment(payment: RequisitesPaymentModel): Single<TransferResponse> =
        repositoryManager.getService(RequisitesServiceKt::class.java).createPayment(payment)
}
