/*
 * Declares the navigation and form actions the Visa alias P2P screens ask of their router, on top
 * of ReglamentRouter. Every goTo method takes an optional VisaAliasModelKt that defaults to null,
 * so a screen can move on without passing the model.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p

import com.ixrerex.app.model.PaymentTemplate
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.reglament.ReglamentRouter

interface VisaAliasP2PRouterKt : ReglamentRouter {
    fun setCardState(cardState: Int)
    fun clearForm()
    fun goToCreateVisaAlias(visaAliasModelKt: VisaAliasModelKt? = null)
    fun goToConfirm(visaAliasModelKt: VisaAliasModelKt? = null)
    fun goToOtpConfirm(visaAliasModelKt: VisaAliasModelKt? = null)
    fun goToResult(visaAliasModelKt: VisaAliasModelKt? = null)
    fun goToTerms(visaAliasModelKt: VisaAliasModelKt? = null)
    fun goToSettings(visaAliasModelKt: VisaAliasModelKt? = null)
    fun showTemplate(paymentTemplate: PaymentTemplate)
    fun showError()
    fun onBackPressed()
}
