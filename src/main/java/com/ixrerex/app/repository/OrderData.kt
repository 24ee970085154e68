/*
 * Thin wrapper over ForexServiceKt whose calls return the service's Singles unchanged, without any
 * error mapping.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.api.response.ForexAccountsResponse
import com.ixrerex.app.api.response.ForexHistoryResponse
import com.ixrerex.app.api.services.ForexServiceKt
import io.reactivex.Single

/**
 * Forex bids; the answer to a bid carries in its info the title and text to show.
 */
class OrderData : BaseService() {

    /**
     * The code and IBAN arguments are sent under the keys currencyCode and iban, next to the
     * amount.
     */
    fun sendForexPay(amountCode: String, amountIBAN: String, amount: Double): Single<BaseResponse> =
        repositoryManager.getService(ForexServiceKt::class.java)
            .sendBid(mapOf("currencyCode" to amountCode, "iban" to amountIBAN, "amount" to amount))

    fun getForexHistory(limit: Int, offset: Int): Single<ForexHistoryResponse> =
        repositoryManager.getService(ForexServiceKt::class.java).getHistory(limit, offset)

    /**
     * A null scroogeId is passed on to the service as it is.
     */
    fun getForexAccounts(scroogeId: String?): Single<ForexAccountsResponse> =
        repositoryManager.getService(ForexServiceKt::class.java).getAccounts(scroogeId)
}
