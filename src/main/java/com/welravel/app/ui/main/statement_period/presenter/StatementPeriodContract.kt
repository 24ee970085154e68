/*
 * Defines the view a presenter drives, which shows errors and toggles submit. showLoading3 is an
 * optional hook that does nothing by default.
 */
package com.welravel.app.ui.main.statement_period.presenter

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface StatementPeriodContract {

    interface View2 : BaseView {
        fun showLoading3() {}

        fun showError()

        fun setSubmitEnabled(isEnabled: Boolean)
    }

    interface StatementPeriodPresenterContract : Presenter<View2>
}
