/*
 * Both calls wrap FinesServiceKt and route any failure through toSingleError, so the caller's
 * error handler receives whatever that function returns instead of the raw error.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.FinesSadResponseKt
import com.ixrerex.app.api.services.FinesServiceKt
import io.reactivex.Single

/**
 * Traffic fines: the user's fines, and paying one (by its document id) with a card; the answer to
 * a payment carries the mobBankId of the payment for its receipt. HTTP errors come as the bank's
 * ApiException, as in the other repositories.
 */
class PaymentRepository : BaseService() {

    fun getFinesSda(): Single<FinesSadResponseKt> =
        repositoryManager.getService(FinesServiceKt::class.java).getFines()
            .onErrorResumeNext { e: Throwable -> toSingleError(e) }

    fun payFinesSda(docId: String, cardUid: String): Single<FinesSadResponseKt> =
        repositoryManager.getService(FinesServiceKt::class.java)
            .payFines(mapOf("docId" to docId, "cardUid" to cardUid))
            .onErrorResumeNext { e: Throwable -> toSingleError(e) }
}
