/*
 * Hosts the fines flow in one container, swapping between the history list, a fine's detail, the
 * payment result and a reglament screen, and implements both the router its fragments use and
 * FinesSdaCallbacks. The presenter is made in createPresenter and kept in mPresenter; initLayout
 * calls its create() after setting the layout, so createPresenter has to run before initLayout.
 * setUser stores the user that confirmEmail later hands to the email dialog, and the entered
 * address goes back to the presenter with the payment id. Back navigation pops fragments until one
 * entry is left, then finishes the activity.
 */
package com.ixrerex.app.ui.payments.fines

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.payments.fines.FinesSdaContract.FinesSdaCallbacks
import com.ixrerex.app.ui.payments.fines.result.PaymentResultFragment
import com.ixrerex.app.ui.payments.fines.history.FinesSdaFragment
import com.ixrerex.app.ui.payments.fines.detail.FineDetailFragment
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.CustomDialog

class FinesSdaActivityKt : BaseActivity(), FindsSdaRouterKt, FinesSdaCallbacks {

    /**
     * A call to confirmEmail before setUser throws UninitializedPropertyAccessException.
     */
    private lateinit var mUser: User
    private lateinit var mPresenter : FinesPresenter

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun createPresenter() = FinesPresenter().also {
        mPresenter = it
    }

    override fun initLayout() {
        StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, Color.TRANSPARENT)
        setContentView(R.layout.activity_requisites)
        // The list screen is added only on an empty back stack, so an existing stack does not get
        // a second one.
        if (supportFragmentManager.backStackEntryCount == 0) showFirstScreen()

        mPresenter.create()
    }

    override fun showFirstScreen() {
        addFragmentToStack(FinesSdaFragment(), R.id.container, true)
    }

    override fun openReglament2(reglamentItem: ReglamentItem) {
        val nestedScrollView = findViewById<NestedScrollView>(R.id.nested_scroll)
        // Throws NullPointerException if the current layout has no nested_scroll view.
        nestedScrollView!!.setVisibility(View.GONE)
        replaceFragmentFromRight(
            ReglamentWorksFragment.newInstance(reglamentItem),
            R.id.container,
            false
        )
    }

    override fun showFineDetail(item: FineSadKt) {
        replaceFragmentWithAnimation(FineDetailFragment.FACTORY.newInstance(item), R.id.container, true)
    }

    override fun showPaymentResult(mobBankId: String?) {
        // Leaves only the first entry, so back from the result screen skips any detail screens
        // opened before it.
        clearBackStack()
        replaceFragmentWithAnimation(PaymentResultFragment.FACTORY.newInstance(mobBankId), R.id.container, true)
    }

    override fun confirmEmail(mobBankId: String) {
        EmailDialogs.showInvoiceEmailDialog(this, mUser, object : CustomDialog.TextConfirmListener {
            override fun onTextConfirm(email: String) = mPresenter.sendEmail(email, mobBankId)
        })
    }

    override fun showMessage(
            titleRes: Int,
            subtitleRes: Int,
            email: String,
            isSuccess: Boolean
        ) {
        EmailDialogs.showConfirmDialog(this, titleRes, subtitleRes, email, isSuccess)
    }

    override fun closeScreen() = finish()

    override fun setUser(user: User) {
        this.mUser = user
    }

    override fun useCustomTransition() = false

    // Pops every back stack entry except the first one
    override fun clearBackStack() {
        when {
            supportFragmentManager.backStackEntryCount > 0 -> {
                // With three entries, i runs 1 and 2, giving two pops and leaving one; with one
                // entry the range is empty.
                for (i in 1 until supportFragmentManager.backStackEntryCount) {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        // With one entry left the activity finishes rather than popping to an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    companion object {
        private const val LAYOUT = R.layout.activity_requisites

        fun newIntent(context: Context) = Intent(context, FinesSdaActivityKt::class.java)
    }
}
