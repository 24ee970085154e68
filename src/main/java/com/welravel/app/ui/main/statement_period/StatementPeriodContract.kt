/*
 * Declares an empty view and presenter pair for the statement-period flow.
 */
package com.welravel.app.ui.main.statement_period

import com.welravel.app.ui.base.BaseView

interface StatementPeriodContract {
    interface View2 : BaseView
    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View2>
}
