package com.ixrerex.app.repository

import com.ixrerex.app.api.response.FinesSadResponseKt
import com.ixrerex.app.api.services.FinesServiceKt
import io.reactivex.Single

/**
 * Traffic fines: the user's fines, and paying one (by its document id) with a card; the answer to
 * a payment carries the mobBankId of the payment for its receipt.
 */
class PaymentRepository : BaseService() {

    fun getFinesSda(): Single<FinesSadResponseKt> =
        repositoryManager.getService(FinesServiceKt::class.java).getFines()

    fun payFinesSda(docId: String, cardUid: String): Single<FinesSadResponseKt> =
        repositoryManager.getService(FinesServiceKt::class.java)
            .payFines(mapOf("docId" to docId, "cardUid" to cardUid))
}
