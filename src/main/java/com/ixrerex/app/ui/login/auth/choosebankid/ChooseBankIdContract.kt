/*
 * Contract of the bank grid for BankID sign-up: the view shows banks, texts and dialogs by Int ids
 * and opens a URL, and the presenter takes the chosen bank.
 */
package com.ixrerex.app.ui.login.auth.choosebankid

import com.ixrerex.app.currency.rates.ResultDialogContract
import com.ixrerex.app.model.Banks

/**
 * Sign-up through BankID: the grid of banks, and the link to the chosen bank's page.
 */
interface ChooseBankIdContract {

    interface BankIdView : ResultDialogContract.View2 {
        fun showTitleAndSubtitle(titleId: Int, descriptionId: Int)

        fun showDialog(titleId: Int, descriptionId: Int)

        fun openBankIdUrl(bankIdUrl: String)

        fun showBankViews(bankList: List<Banks>)
    }

    interface BankIdPresenter : ResultDialogContract.Presenter<BankIdView> {
        /**
         * Called with the bank picked from the grid.
         */
        fun getBankLink(bank: Banks)
    }
}
