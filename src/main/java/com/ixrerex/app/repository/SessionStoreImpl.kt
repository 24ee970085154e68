/*
 * Implements StatementRepository by putting all five arguments into one map and returning the
 * service call's Completable unchanged, with no error mapping.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.services.StatementSendServiceKt
import io.reactivex.Completable

/**
 * The StatementRepository of the app: the statement is put together and mailed by the bank.
 */
class SessionStoreImpl : BaseService(), StatementRepository {

    override fun sendStatement(
        cardUid: String,
        email: String,
        phone: String,
        startDate: Long,
        endDate: Long
    ): Completable = repositoryManager.getService(StatementSendServiceKt::class.java).sendStatement(
        mapOf(
            "cardUid" to cardUid,
            "email" to email,
            "phone" to phone,
            "startDate" to startDate,
            "endDate" to endDate
        )
    )
}
