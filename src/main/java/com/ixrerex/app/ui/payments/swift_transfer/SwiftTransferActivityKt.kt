/*
 * Hosts the SWIFT transfer flow as fragments in one container, with this activity acting as the
 * navigator the steps call. Each show method builds a fragment from the shared
 * SwiftTransferModelKt and slides it in from the right. The initial screen is added only when the
 * back stack is empty, so it becomes the base entry that back handling and popAllFragments keep.
 * createPresenter must assign presenterLocal before onCreate and onDestroy use it, or the lateinit
 * access throws.
 */
package com.ixrerex.app.ui.payments.swift_transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.PaymentTemplate
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.swift_transfer.details.DetailsFragment
import com.ixrerex.app.ui.payments.swift_transfer.initial.InitialFragment
import com.ixrerex.app.ui.payments.swift_transfer.result.ResultFragment
import com.ixrerex.app.ui.payments.swift_transfer.review.ReviewFragment
import com.ixrerex.app.ui.payments.swift_transfer.status.StatusFragment
import com.ixrerex.app.ui.payments.swift_transfer.amount.SwiftCreateAmountFragment as SummaryFragment
import com.ixrerex.app.ui.transfer.TransferActivity
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.utils.input.hideKeyboard
import com.ixrerex.app.utils.input.isKeyboardOpen

class SwiftTransferActivityKt : BaseActivity(),
        SwiftTransferNavigator,
        SwiftTransferContract.View2 {

    companion object {
        /**
         * Supplies R.id.container, which every screen is placed into.
         */
        private const val LAYOUT = R.layout.activity_container

        /**
         * The intent carries no extras, so the flow always begins from an empty model.
         */
        fun createIntent(context: Context) = Intent(context, SwiftTransferActivityKt::class.java)
    }

    private lateinit var presenterLocal: SwiftTransferPresenter
    /**
     * Stays null until onUserLoaded supplies a user.
     */
    private var user: User? = null

    private fun createEmptyModel(): SwiftTransferModelKt {
        return SwiftTransferModelKt(null)
    }

    override fun showDetailsScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = DetailsFragment.newInstance(swiftTransferModelKt)
        replaceFragmentFromRight(fragment, R.id.container, true)
    }

    override fun showReviewScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = ReviewFragment.newInstance(swiftTransferModelKt)
        replaceFragmentFromRight(fragment, R.id.container, true)
    }

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = SwiftTransferPresenter()
        return presenterLocal
    }

    override fun showResultScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = ResultFragment.newInstance(swiftTransferModelKt)
        replaceFragmentFromRight(fragment, R.id.container, true)
    }

    override fun close() {
        finish()
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun showSummaryScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = SummaryFragment.newInstance(swiftTransferModelKt)
        replaceFragmentFromRight(fragment, R.id.container, true)
    }

    override fun popAllFragments() {
        // The count is read once before popping. With 4 entries the loop runs for i = 1..3, so it
        // pops three times and leaves only the first entry.
        val bsCount = supportFragmentManager.backStackEntryCount
        if (bsCount > 0) {
            // the first back stack entry is kept
            for (i in 1 until bsCount) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun openTransfer(paymentTemplate: PaymentTemplate) {
        // Finishing after the launch means back from the transfer screen does not return to this
        // flow.
        startActivity(TransferActivity.createIntent(this, paymentTemplate))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every attached fragment receives the result, not just the visible one; the null check
        // guards entries in the platform list.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first closes the keyboard, then pops a step. Only when a single entry remains does it
     * finish the activity, so the container is never left empty.
     */
    override fun onBackPressed() {
        if (isKeyboardOpen()) {
            hideKeyboard()
        } else if (hasMultipleBackStackEntries()) {
            popBackStackImmediate()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterLocal.create()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        presenterLocal.destroy()
    }

    override fun showStatusScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = StatusFragment.newInstance(swiftTransferModelKt)
        replaceFragmentFromRight(fragment, R.id.container, true)
    }

    override fun initLayout() {
        // The fullscreen layout flag is applied before the content view is set.
        StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)

        createEmptyModel()
        val model = createEmptyModel()
        // After recreation the restored back stack already holds screens, so the initial one is
        // not added twice.
        if (supportFragmentManager.backStackEntryCount == 0) showInitialScreen(model)
    }

    override fun showInitialScreen(swiftTransferModelKt: SwiftTransferModelKt) {
        val fragment = InitialFragment.newInstance(swiftTransferModelKt)
        // Added rather than replaced, making it the bottom entry that other screens stack on.
        addFragmentToStack(fragment, R.id.container, true)
    }

    override fun useCustomTransition() = true
}
