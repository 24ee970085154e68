/*
 * Hosts the credit screens in R.id.container and serves as their router. Fragments call it to push
 * card-details or wire-details screens, to return to the list, or to hand off to the transfer or
 * requisites screens; either hand-off finishes this activity. A CreditModel presenter is built in
 * createPresenter and released in onDestroy. The first back-stack entry is treated as the root, so
 * neither back navigation nor clearBackStack pops it.
 */
package com.ixrerex.app.ui.payments.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixrerex.app.R
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditP2pTransferKt
import com.ixrerex.app.model.PaymentInfo
import com.ixrerex.app.model.PaymentTemplate
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.credit.checkout.bind.CreditCardDetailsFragment
import com.ixrerex.app.ui.payments.credit.checkout.wire.CreditDetailsFragment
import com.ixrerex.app.ui.payments.credit.form.CreditListFragment
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt
import com.ixrerex.app.ui.transfer.TransferActivity
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.utils.StatusBarUtils

class CreditActivityKt : BaseActivity(), CreditRouterKt, CreditContract.CreditView {

    companion object {

        private const val LAYOUT = R.layout.activity_credit

        fun createIntent(context: Context): Intent {
            return Intent(context, CreditActivityKt::class.java)
        }
    }

    /**
     * This is lateinit and assigned only in createPresenter, so createPresenter must run before
     * onCreate calls create. Otherwise that call throws UninitializedPropertyAccessException.
     */
    private lateinit var presenterLocal: CreditModel

    /**
     * Holds the last user passed to onUserLoaded, which may be null.
     */
    private var user: User? = null

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = CreditModel()
        return presenterLocal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterLocal.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterLocal.destroy()
    }

    override fun initLayout() {
        StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)

        // Shows the list only when the back stack is empty. A recreated activity whose fragments
        // the FragmentManager restored therefore does not get a second list on top.
        if (supportFragmentManager.backStackEntryCount == 0) showMainFragment()
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun showCreditStatus(creditDetailsModel: CreditDetailsModelKt) {
        addFragmentToStack(
                CreditCardDetailsFragment.newInstance(creditDetailsModel),
                R.id.container,
                true
        )
    }

    override fun showCreditDetails(creditDetailsModel: CreditDetailsModelKt) {
        addFragmentToStack(
                CreditDetailsFragment.create(creditDetailsModel),
                R.id.container,
                true
        )
    }

    override fun showMainFragment() {
        replaceFragment(CreditListFragment(), R.id.container, true)
    }

    override fun openTransfer(
            paymentAmount: String,
            paymentInfo: PaymentInfo,
            p2pModel: CreditP2pTransferKt
    ) {
        // The source card UID fills both of the first two template slots and the destination UID
        // fills the next two. paymentAmount goes in unchanged as the last argument.
        val transferActivity = TransferActivity.createIntent(
                this,
                paymentInfo,
                PaymentTemplate(
                        p2pModel.srcCardUid,
                        p2pModel.srcCardUid,
                        p2pModel.dstCardUid,
                        p2pModel.dstCardUid,
                        paymentAmount
                )
        )
        startActivity(transferActivity)
        // Finishing takes the credit flow off the task, so pressing back on the transfer screen
        // does not return here.
        finish()
    }

    override fun openRequisites(response: TransferResponse) {
        startActivity(RequisitesActivityKt.createIntent(this, response))
        finish()
    }

    override fun clearBackStack() {
        // Pops every entry above the first one
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The range is fixed when the loop starts and runs count minus one times. For example,
            // with 3 entries it pops twice and leaves the root. The pops are immediate, so each
            // pass acts on the updated stack.
            for (i in 1 until supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun close() {
        finish()
    }

    override fun useCustomTransition(): Boolean = true

    override fun onBackPressed() {
        // Hides the keyboard first so it does not stay over the previous fragment or the closing
        // activity.
        KeyboardUtils.hideKeyboard(this)
        when {
            // With 2 entries this pops back to the root. With 1 or 0 entries the activity finishes
            // instead of leaving an empty container.
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }
}
