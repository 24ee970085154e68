/*
 * Hosts the statement period flow inside one container view. A fresh start adds the account
 * fragment, showPeriodResult replaces it with the period range fragment built from the given
 * params, and onPeriodConfirmed returns those params as the activity result. Both the toolbar back
 * button and goBack go through onBackPressed.
 */
package com.welravel.app.ui.main.statement_period

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import app.config.core.R.LayoutIds
import app.config.core.R.ResourceIds
import app.account.params.AccountHistoryParamsModel
import com.welravel.app.ui.account_detail_activity.AccountDetailPresenter
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.WindowUtils
import com.welravel.app.ui.main.statement_period.account.AccountFragment
import com.welravel.app.ui.main.statement_period.presenter.PeriodRangeFragment

class StatementPeriodActivityMsb : BaseActivity(),
    StatementPeriodRouter,
    StatementPeriodContract.View2 {

    override fun createPresenter(): Presenter<BaseView> = AccountDetailPresenter() as Presenter<BaseView>

    override fun showDefaultFragment() {
        addFragmentWithTag(AccountFragment(), ResourceIds.container, false)
    }

    override fun closeScreen() {
        finish()
    }

    override fun showPeriodResult(params: AccountHistoryParamsModel) {
        replaceFragmentWithSlide(PeriodRangeFragment.newInstance(params), ResourceIds.container, true)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onPeriodConfirmed(params: AccountHistoryParamsModel) {
        // The result is stored before finish so the params are already set when the activity
        // closes.
        setResultData(params)
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.msb_activity_statement_period)
        WindowUtils.setFullScreen(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        findViewById<ImageButton>(ResourceIds.back_bt).setOnClickListener {
            goBack()
        }
        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // existing fragments, so adding the default fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            showDefaultFragment()
        }

    }
}
