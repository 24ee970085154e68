/*
 * Hosts the visa alias P2P flow as a stack of fragments in R.id.container. The caller's
 * RecipientStatusResponse travels in the intent, is turned into a VisaAliasModelKt, and is handed
 * from screen to screen through the router methods. VisaAliasPresenter is started in onCreate and
 * stopped in onDestroy. The view callbacks show an error by trimming the stack, open a transfer
 * for a template, or swap in an empty-state screen.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixrerex.app.R
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.PaymentTemplate
import com.ixrerex.app.model.User
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.contract.CreateVisaAliasFragment
import com.ixrerex.app.ui.payments.visa_alias_p2p.confirm.ConfirmFragment
import com.ixrerex.app.ui.payments.visa_alias_p2p.settings.SettingsFragment
import com.ixrerex.app.ui.payments.visa_alias_p2p.terms.TermsVisaAliasFragment
import com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.OtpConfirmFragment
import com.ixrerex.app.ui.payments.visa_alias_p2p.result.ResultFragment
import com.ixrerex.app.ui.transfer.TransferActivity
import com.ixrerex.app.ui.transfer.w.EmptyExchangeFragment
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.utils.input.hideKeyboard
import com.ixrerex.app.utils.input.isKeyboardOpen

class VisaAliasP2PActivityKt: BaseActivity(),
    VisaAliasP2PRouterKt, VisaAliasContract.VisaAliasContractView {

    companion object IntentFactory {
        private const val LAYOUT = R.layout.activity_credit
        private const val VISA_ALIAS = "VisaAlias"

        /**
         * Stores the response as a serializable extra under VISA_ALIAS, which createAliasModel
         * reads back later.
         */
        fun createIntent(context: Context, visaAliasResponse: RecipientStatusResponse): Intent {
            val intent = Intent(context, VisaAliasP2PActivityKt::class.java)
            BaseActivity.putSerializable(intent, VISA_ALIAS, visaAliasResponse)
            return intent
        }
    }

    /**
     * Lateinit, so createPresenter must have run before onCreate or onDestroy touch it.
     */
    private lateinit var presenterLocal : VisaAliasPresenter
    private var visaAliasResponse: RecipientStatusResponse? = null
    private var user: User?  = null

    /**
     * Reads the extra on every call and caches it in visaAliasResponse. A missing extra yields an
     * inactive model with null recipient info.
     */
    private fun createAliasModel(): VisaAliasModelKt {
        visaAliasResponse = getSerializableExtraByKey(VISA_ALIAS) as RecipientStatusResponse?
        return VisaAliasModelKt(visaAliasResponse?.active ?: false,
            visaAliasResponse?.recipientInfo)
    }

    /**
     * Keeps a typed reference to the same instance so that create and destroy can be called on it.
     */
    override fun createPresenter(): UpdateView<*> {
        presenterLocal = VisaAliasPresenter()
        return presenterLocal
    }

    override fun goToTerms(visaAliasModelKt: VisaAliasModelKt?) {
        replaceFragmentFromRight(TermsVisaAliasFragment.create(visaAliasModelKt),
            R.id.container,
            true)
    }

    override fun goToCreateVisaAlias(visaAliasModelKt: VisaAliasModelKt?) {
        addFragmentToStack(CreateVisaAliasFragment.factory.create(visaAliasModelKt),
            R.id.container,
            true)
    }

    /**
     * Clearing the form ends the whole flow.
     */
    override fun clearForm() { finish() }

    override fun goToResult(visaAliasModelKt: VisaAliasModelKt?) {
        replaceFragmentFromRight(ResultFragment.newInstance(visaAliasModelKt),
            R.id.container,
            true)
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun showError() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The count is taken once before popping. For example, with 3 entries the loop runs
            // for i = 1 and 2, so two pops are requested and the first entry stays.
            val lastIndex = supportFragmentManager.backStackEntryCount
            // Pops every entry except the first one
            for (i in 1 until lastIndex) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Hands the template to TransferActivity and closes this flow, so Back from the transfer
     * doesn't land here.
     */
    override fun showTemplate(paymentTemplate: PaymentTemplate) {
        startActivity(TransferActivity.createIntent(this, paymentTemplate))
        finish()
    }

    override fun goToOtpConfirm(visaAliasModelKt: VisaAliasModelKt?) {
        replaceFragmentFromRight(OtpConfirmFragment.factory.create(visaAliasModelKt),
            R.id.container,
            true)
    }

    /**
     * Forwards every result to each fragment in the manager; the safe call skips null entries.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fs in supportFragmentManager.fragments){
            fs?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first closes an open keyboard, then steps back through the stack, and finishes the
     * activity only when there is nothing left to step back to.
     */
    override fun onBackPressed() {
        if (isKeyboardOpen())
            hideKeyboard()
        else if (hasMultipleBackStackEntries()) {
            popBackStackImmediate()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the presenter starts only once the base activity is set
        // up.
        presenterLocal.create()
    }

    override fun onDestroy() {
        // The keyboard is hidden while the window still exists; the presenter is stopped last.
        hideKeyboard()
        super.onDestroy()
        presenterLocal.destroy()
    }

    override fun goToConfirm(visaAliasModelKt: VisaAliasModelKt?) {
        replaceFragmentFromRight(ConfirmFragment.factory.create(visaAliasModelKt),
            R.id.container,
            true)
    }

    override fun goToSettings(visaAliasModelKt: VisaAliasModelKt?) {
        replaceFragmentFromRight(SettingsFragment.factory.create(visaAliasModelKt),
            R.id.container,
            true)
    }

    override fun initLayout() {
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)
        createAliasModel()
        // An empty stack means a fresh start. After recreation the fragment manager restores its
        // entries, so the first screen isn't added a second time.
        if (supportFragmentManager.backStackEntryCount == 0) goToCreateVisaAlias(createAliasModel())
    }

    override fun useCustomTransition(): Boolean {
        return true
    }

    override fun setCardState(cardState: Int) {
        // The stack is cleared first, so the empty-state screen replaces the whole flow instead of
        // sitting on top of earlier screens.
        clearBackStack2()

        replaceFragmentFromRight(
            EmptyExchangeFragment.newInstance(cardState),
            R.id.container,
            false)
    }
}
