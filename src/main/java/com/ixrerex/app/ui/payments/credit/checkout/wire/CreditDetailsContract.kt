/*
 * Declares the contract for repaying a loan by IBAN. The view sends the typed amount and the
 * transfer model, and the presenter answers with a TransferResponse or an error, with loading
 * shown in between.
 */
package com.ixrerex.app.ui.payments.credit.checkout.wire

import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.CreditRequisitesTransferKt

/**
 * A loan's details with repayment by IBAN: CreditRequisitesPresenter implements Presenter,
 * CreditDetailsFragment implements View.
 */
interface CreditDetailsContract {

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()

        /**
         * Sends the repayment to the loan's requisites; the created payment goes to the view.
         */
        fun sendPayment(paymentAmount: String, transferModel: CreditRequisitesTransferKt)
    }

    interface View : ErrorView, LoadableView {
        /**
         * The response has the same type that CreditRouterKt.openRequisites takes to continue the
         * repayment.
         */
        fun showResponse(response: TransferResponse)
    }
}
