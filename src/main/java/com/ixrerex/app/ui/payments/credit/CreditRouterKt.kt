/*
 * Declares the navigation the credit screens use: a loan's status and details, the main screen,
 * the two repayment flows and control of the back stack.
 */
package com.ixrerex.app.ui.payments.credit

import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditP2pTransferKt
import com.ixrerex.app.model.PaymentInfo

/**
 * What the credit fragments reach through BaseCreditFragment.router; CreditActivityKt implements it.
 */
interface CreditRouterKt {
    fun showCreditStatus(creditDetailsModel: CreditDetailsModelKt)
    /**
     * Status and details both take the same loan model, so one loaded model can open either
     * screen.
     */
    fun showCreditDetails(creditDetailsModel: CreditDetailsModelKt)
    fun showMainFragment()

    /**
     * Repays by card-to-card transfer: the amount as typed and the payment already created.
     */
    fun openTransfer(paymentAmount: String, paymentInfo: PaymentInfo, p2pModel: CreditP2pTransferKt)

    /**
     * Repays by IBAN payment from the response of the payment already sent.
     */
    fun openRequisites(response: TransferResponse)
    fun clearBackStack()
    fun close()
    fun onBackPressed()
}
