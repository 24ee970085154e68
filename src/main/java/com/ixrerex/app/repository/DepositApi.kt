/*
 * Declares the deposit operations as RxJava types, with no implementation. Reads and creation
 * return a Single that emits one response object. Commands such as updating, transferring, closing
 * or emailing return a Completable, which only signals completion or an error. Nothing runs until
 * a caller subscribes.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.api.response.DepositHistoryResponse
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.api.response.DepositStatementResponse
import com.ixrerex.app.api.response.DepositLimitsResponse
import com.ixrerex.app.api.response.DepositsResponse
import com.ixrerex.app.api.response.DepositTransactionResponse
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositReplenishKt
import com.ixrerex.app.ui.payments.deposits.form.DepositOrder
import io.reactivex.Completable
import io.reactivex.Single

interface DepositApi {

    /**
     * Callers can omit scroogeId, and it defaults to null. Under Kotlin rules, implementations
     * inherit this default and cannot redeclare it.
     */
    fun getDeposits(scroogeId: String? = null): Single<DepositsResponse>

    fun getDepositHistory(id: Long, scroogeId: String?): Single<DepositHistoryResponse>

    fun updateDeposit(id: Long, deposit: DepositKt): Completable

    fun setDestinationCard(depositId: Long, destinationCardId: String): Completable

    fun listDepositHistory(id: Long): Single<DepositHistoryResponse>

    fun fetchDepositOptions(id: Long): Single<DepositStatementResponse>

    fun transferFunds(id: Long, srcCardUid: String, amount: Double): Completable

    fun withdrawFunds(depositId: Long, sourceCardId: String, amount: Double): Completable

    /**
     * Creation returns a BaseResponse body rather than a bare Completable, so the caller receives
     * a result object.
     */
    fun createDeposit(order: DepositOrder): Single<BaseResponse>

    fun closeDeposit(id: Long, userRequestClosing: Boolean, paymentCardUid: String?): Completable

    fun fetchDeposit(id: Long): Single<DepositResponse>

    fun fetchDepositLimits(id: Long): Single<DepositLimitsResponse>

    fun replenishDeposit(
        id: Long,
        srcCardUid: String,
        amount: Double,
        replenish: DepositReplenishKt?,
        scroogeId: String?
    ): Completable

    fun sendReceiptByEmail(id: Long, email: String, scroogeId: String?): Completable

    fun fetchDepositTransactions(depositId: Long): Single<DepositTransactionResponse>

    /**
     * Only this method takes a nullable depositId. Every other deposit id parameter here is a
     * non-null Long.
     */
    fun recordTransaction(
        depositId: Long?,
        everyTransaction: DepositEveryTransactionKt
    ): Single<DepositTransactionResponse>
}
