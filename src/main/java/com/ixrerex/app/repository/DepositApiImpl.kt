/*
 * Carries out deposit account operations by forwarding each call to the service that
 * RepositoryManager.getService returns for DepositsServiceKt. Each method builds a request body,
 * either an untyped hashMapOf map or a typed request object, and returns the service's Single or
 * Completable unchanged, so the caller decides when to subscribe and on which thread. Every
 * request gets its scroogeId from resolveScroogeId, which yields null. getDeposits is the only
 * method that writes the public scroogeId field, and no method here reads it. No call order is
 * required between the methods.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.request.DepositReceiptEmailRequest
import com.ixrerex.app.api.request.DepositReplenishRequest
import com.ixrerex.app.api.request.ProductInfo
import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.api.response.DepositHistoryResponse
import com.ixrerex.app.api.response.DepositLimitsResponse
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.api.response.DepositStatementResponse
import com.ixrerex.app.api.response.DepositTransactionResponse
import com.ixrerex.app.api.response.DepositsResponse
import com.ixrerex.app.api.services.DepositsServiceKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositReplenishKt
import com.ixrerex.app.ui.payments.deposits.form.DepositOrder

import io.reactivex.Completable
import io.reactivex.Single

class DepositApiImpl : BaseService(), DepositApi {

    companion object {
        /**
         * Class key passed to RepositoryManager.getService on every request, so all methods go to
         * the same service type.
         */
        val SERVICE = DepositsServiceKt::class.java
    }

    /**
     * Stays null until getDeposits runs; after that it holds the last value passed to getDeposits,
     * including null.
     */
    var scroogeId: String? = null
    // Always yields no scroogeId, whatever is passed in.
    private fun resolveScroogeId(scroogeId: String?): String? {
        return null
    }

    /**
     * Sends the deposit id, card id and amount as an untyped map; the Double amount goes as given,
     * so 10.5 stays 10.5.
     */
    override fun transferFunds(
            depositId: Long,
            sourceCardId: String,
            amount: Double
    ): Completable {
        return RepositoryManager.getService(SERVICE).depositMoneyboxReplenish(
                hashMapOf(
                        "depositId" to depositId,
                        "sourceCardId" to sourceCardId,
                        "amount" to amount
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    override fun fetchDeposit(id: Long): Single<DepositResponse> {
        return RepositoryManager.getService(SERVICE).getDepositDetails(
                treatyId = id,
                scroogeId = resolveScroogeId(null)
        )
    }

    override fun fetchDepositOptions(id: Long): Single<DepositStatementResponse> {
        return RepositoryManager.getService(SERVICE).getDepositStatement(
                id,
                scroogeId = resolveScroogeId(null)
        )
    }

    override fun listDepositHistory(id: Long): Single<DepositHistoryResponse> {
        return RepositoryManager.getService(SERVICE).getDepositHistory(
                id,
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Each ProductInfo field comes from a nullable part of the order through safe calls, so a
     * missing product, productCode, productCurrencies or card leaves only its own fields null.
     * productName comes from product; productCode and percentPaymentType both come from
     * productCode; termUnit and currencyCode come from productCurrencies.
     */
    override fun createDeposit(order: DepositOrder): Single<BaseResponse> {
        return RepositoryManager.getService(SERVICE).depositOrder(
                ProductInfo(
                        productName = order.product?.productName,
                        productCode = order.productCode?.productCode,
                        percentPaymentType = order.productCode?.percentPaymentType,
                        termUnit = order.productCurrencies?.termUnit,
                        currencyCode = order.productCurrencies?.currency,
                        term = order.term,
                        percentCardId = order.percentCard?.uid?.toLong(),
                        replenishmentCardId = order.replenishmentCard?.uid?.toLong(),
                        amount = order.amount,
                        rate = order.rate
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Calls the same service method as listDepositHistory, with the same arguments.
     */
    override fun getDepositHistory(
            id: Long,
            scroogeId: String?
    ): Single<DepositHistoryResponse> {
        return RepositoryManager.getService(SERVICE).getDepositHistory(
                id,
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * The field is updated before the request is built. The argument is then passed through
     * resolveScroogeId, so the request still carries null.
     */
    override fun getDeposits(scroogeId: String?): Single<DepositsResponse> {
        this.scroogeId = scroogeId
        return RepositoryManager.getService(SERVICE).getDeposits(
                scroogeId = resolveScroogeId(scroogeId)
        )
    }

    /**
     * Sends only the deposit id and destination card id as a map to depositMoneyboxWithdraw.
     */
    override fun setDestinationCard(depositId: Long, destinationCardId: String): Completable {
        return RepositoryManager.getService(SERVICE).depositMoneyboxWithdraw(
                hashMapOf(
                        "depositId" to depositId,
                        "destinationCardId" to destinationCardId
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * The id is passed as its own argument and deposit.id goes inside the map. userRequestClosing
     * is sent under the key userDepositClosed. Because hashMapOf keeps the last value for a
     * repeated key, the map ends up with a single paymentCardUid entry.
     */
    override fun updateDeposit(id: Long, deposit: DepositKt): Completable {
        return RepositoryManager.getService(SERVICE).depositSettings(
                id,
                hashMapOf(
                        "depositId" to deposit.id,
                        "name" to deposit.name,
                        "depositCardUid" to deposit.cardDepositProductId,
                        "cardDepositProductId" to deposit.cardDepositProductId,
                        "depositStatus" to deposit.depositStatus,
                        "depositType" to deposit.depositType,
                        "paymentCardUid" to deposit.paymentCardUid,
                        "userDepositClosed" to deposit.userRequestClosing,
                        "paymentCardUid" to deposit.paymentCardUid,
                        "percentPaymentType" to deposit.percentPaymentType,
                        "endDate" to deposit.endDate,
                        "startDate" to deposit.startDate
                ),
        scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Puts the source card under the key paymentCardUid in an untyped map and sends it to
     * depositReplenish. replenishDeposit calls the same service method with a typed request.
     */
    override fun withdrawFunds(id: Long, srcCardUid: String, amount: Double): Completable {
        return RepositoryManager.getService(SERVICE).depositReplenish(
                hashMapOf(
                        "depositId" to id,
                        "paymentCardUid" to srcCardUid,
                        "amount" to amount
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Reads the deposit's limits from the getDepositTerms service method.
     */
    override fun fetchDepositLimits(
            id: Long
    ): Single<DepositLimitsResponse> {
        return RepositoryManager.getService(SERVICE).getDepositTerms(
                id,
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * extraInfo and currencyCode come from replenish through safe calls, so both are null when
     * replenish is null. amount and paymentCardUid come from the arguments.
     */
    override fun replenishDeposit(
            id: Long,
            srcCardUid: String,
            amount: Double,
            replenish: DepositReplenishKt?,
            scroogeId: String?
    ): Completable {
        return RepositoryManager.getService(SERVICE).depositReplenish(
                DepositReplenishRequest(
                        depositId = id,
                        paymentCardUid = srcCardUid,
                        extraInfo = replenish?.IBAN,
                        currencyCode = replenish?.amountCode,
                        amount = amount
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Wraps the deposit id and email in a typed request. The email string is passed on as given.
     */
    override fun sendReceiptByEmail(id: Long, email: String, scroogeId: String?): Completable {
        return RepositoryManager.getService(SERVICE).sendReceiptOnEmail(
                DepositReceiptEmailRequest(
                        depositId = id,
                        email = email
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * Reads the deposit's transaction settings from the depositMoneyboxSettings service method and
     * returns them as a DepositTransactionResponse.
     */
    override fun fetchDepositTransactions(depositId: Long): Single<DepositTransactionResponse> {
        return RepositoryManager.getService(SERVICE).depositMoneyboxSettings(
                depositId,
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * paymentCardUid may be null, in which case the map holds a null value under that key, next to
     * the closing flag.
     */
    override fun closeDeposit(id: Long, userRequestClosing: Boolean, paymentCardUid: String?): Completable {
        return RepositoryManager.getService(SERVICE).depositClose(
                id,
                hashMapOf(
                        "userRequestClosing" to userRequestClosing,
                        "paymentCardUid" to paymentCardUid
                ),
                scroogeId = resolveScroogeId(null)
        )
    }

    /**
     * The nullable depositId is passed both as the first argument and inside the map, next to the
     * whole everyTransaction object. How that object is serialized depends on the service.
     */
    override fun recordTransaction(
            depositId: Long?,
            everyTransaction: DepositEveryTransactionKt
    ): Single<DepositTransactionResponse> {
        return RepositoryManager.getService(SERVICE).depositMoneyboxCreate(
                depositId,
                hashMapOf(
                        "depositId" to depositId,
                        "everyTransaction" to everyTransaction
                ),
                scroogeId = resolveScroogeId(null)
        )
    }
}
