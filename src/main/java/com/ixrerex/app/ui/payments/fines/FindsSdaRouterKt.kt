/*
 * Lists the screen changes the fines flow asks of its host, on top of ReglamentRouter: the first
 * screen, a fine's details, the payment result with its nullable mobBankId, the e-mail step and
 * control of the back stack.
 */
package com.ixrerex.app.ui.payments.fines

import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.ui.reglament.ReglamentRouter

/**
 * Navigation of the traffic fines flow: list, fine details, payment result, receipt by e-mail.
 */
interface FindsSdaRouterKt : ReglamentRouter {
    fun showFirstScreen()
    fun showFineDetail(item: FineSadKt)
    fun showPaymentResult(mobBankId: String?)
    fun confirmEmail(mobBankId: String)
    fun closeScreen()
    fun clearBackStack()
    fun onBackPressed()
}
