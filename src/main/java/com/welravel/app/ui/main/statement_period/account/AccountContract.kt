/*
 * Defines the account-selection roles: the presenter loads accounts, and the view shows them,
 * reports errors and toggles the next step.
 */
package com.welravel.app.ui.main.statement_period.account

import app.account.base.AccountBase
import com.welravel.app.ui.base.BaseView

interface AccountContract {
    interface View2 : BaseView {
        fun setNextEnabled(isEnabled: Boolean)
        fun showError()
        fun showAccounts(accountsList: List<AccountBase>)
    }

    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View2> {
        fun loadAccounts()
    }
}
