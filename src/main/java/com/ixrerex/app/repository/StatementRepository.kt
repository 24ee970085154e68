/*
 * SessionStoreImpl implements this and sends the dates to the service as given, without converting
 * them.
 */
package com.ixrerex.app.repository

import io.reactivex.Completable

/**
 * Sends the statement of a card for a period (start and end in milliseconds) to an e-mail address.
 */
interface StatementRepository {
    fun sendStatement(cardUid: String, email: String, phone: String, startDate: Long, endDate: Long): Completable
}
