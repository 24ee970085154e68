/*
 * Navigation the requisites payment screens call to move a payment along. The form hands its
 * created payment to openCardPayment. The card screen hands that payment and the chosen card's uid
 * to openOtp. The code screen passes the server's status to showPaymentStatus, and the status
 * screen asks openPaymentReceipt for a receipt by mobBankId alone.
 */
package com.ixrerex.app.ui.payments.requisites

import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

/**
 * Navigation of a payment by requisites (IBAN): form, card, code, status; history and receipts.
 */
interface RequisitesRouterKt {
    fun openRequisitesPayment(model: RequisitesPaymentHistoryItem?)
    fun repeatPayment(model: RequisitesPaymentHistoryItem)
    fun openPaymentReceipt(mobBankId: String?, historyId: Long?)
    fun openHistory()
    fun openCardPayment(response: TransferResponse)
    fun openOtp(response: TransferResponse, cardUid: String)
    fun showPaymentStatus(response: PaymentStatusResponse)
    fun closeScreen()
    fun onBackPressed()
}
