/*
 * Hosts the retail login and sign-up steps as fragments in the activity's content root and
 * implements AuthRouterKt, so each step asks the activity for the next one. It starts on
 * ConfirmFragment. The router methods replace the current fragment, mostly sliding in from the
 * right and adding to the back stack, so back returns to the previous step. A finished login ends
 * in MainActivity, either directly or after a card-order dialog, and the login screen then
 * finishes. start builds the launching intent, including the flag that makes initLayout release
 * AuthInterceptor's forbidden lock.
 */
package com.ixrerex.app.ui.login.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixrerex.app.R
import com.ixrerex.app.api.interceptors.AuthInterceptor
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.ui.login.auth.bankid.BankIdWebFragment
import com.ixrerex.app.ui.login.auth.cardnumber.CardNumberLoginFragment
import com.ixrerex.app.ui.login.auth.choosebankid.ChooseBankIdFragment
import com.ixrerex.app.ui.login.auth.choosesignup.ChooseSignUpFragmentKt
import com.ixrerex.app.ui.login.auth.confirm.ConfirmFragment
import com.ixrerex.app.ui.login.auth.password.PasswordFragment
import com.ixrerex.app.ui.login.auth.password_set.SetPasswordFragment
import com.ixrerex.app.ui.login.auth.pinverification.PinVerificationLoginView
import com.ixrerex.app.ui.main.LogoutHelper
import com.ixrerex.app.ui.main.MainActivity

/**
 * Retail login host: phone and SMS code first (ConfirmFragment), then the password, or sign-up by
 * card number and PIN or BankID (the client chooses which) and setting a password; a finished login opens the home screen.
 */
class AuthActivityKt : BaseActivity(), AuthRouterKt {

    override fun initLayout() {
        setContentView(R.layout.n_activity_auth)
        // A 403 blocked every request until the login screen is up again.
        if (intent.getBooleanExtra(FORBIDDEN_KEY, false)) {
            AuthInterceptor.releaseForbiddenLockStatic()
        }
        // After recreation the fragment manager restores the current step into the container, so
        // ConfirmFragment is added only on a fresh start; without this check a rotation would
        // reset the login to its first step.
        if (supportFragmentManager.findFragmentById(CONTAINER) == null) {
            replaceFragment(ConfirmFragment.newInstance(), CONTAINER, false)
        }
    }

    override fun openNextStep(userData: UserDataModelKt, clearStack: Boolean) {
        // With clearStack the earlier steps are dropped first, so back from the password does not
        // return to them.
        if (clearStack) clearBackStack2()
        replaceFragmentFromRight(PasswordFragment.create(userData, false), CONTAINER, true)
    }

    override fun openChooseSignUp(userData: UserDataModelKt) {
        replaceFragmentFromRight(ChooseSignUpFragmentKt.newInstance(userData), CONTAINER, true)
    }

    override fun openSignUp(userData: UserDataModelKt, addToBackStack: Boolean) {
        replaceFragmentFromRight(CardNumberLoginFragment.newInstance(userData), CONTAINER, addToBackStack)
    }

    override fun openBankId() {
        replaceFragmentFromRight(ChooseBankIdFragment(), CONTAINER, true)
    }

    override fun openBankIdLink(url: String) {
        // Progress shows while the bank's page loads; setPageLoaded(true) is the router call that
        // hides it again.
        showLoading()
        replaceFragmentFromRight(BankIdWebFragment.newInstance(url), CONTAINER, true)
    }

    override fun openPinVerification(userData: UserDataModelKt) {
        replaceFragmentFromRight(PinVerificationLoginView.newInstance(userData), CONTAINER, true)
    }

    override fun submitUserData(userData: UserDataModelKt) {
        replaceFragmentFromRight(SetPasswordFragment.newInstance(userData), CONTAINER, true)
    }

    /**
     * Same dialog as openResult.
     */
    override fun showOrder(order: CardOrderGetResponse?) = openResult(order)

    /**
     * The user's card order: its name, number and state; closing it goes on to the home screen.
     */
    override fun openResult(order: CardOrderGetResponse?) {
        // Only the parts present are joined. A detail with a number but no status gives just the
        // number. With neither, or a null order, the text is empty and the SMS subtitle is shown
        // instead. A null order name falls back to the ready title.
        val detail = order?.detail
        val lines = listOfNotNull(detail?.number, detail?.status?.name).joinToString("\n")
        // Every way of closing the dialog, the button included since it dismisses, ends in
        // navigateToHome with a fresh UserDataModelKt and the whole task cleared.
        AlertDialog.Builder(this)
            .setTitle(order?.name ?: getString(R.string.result_ready))
            .setMessage(lines.ifEmpty { getString(R.string.card_order_success_sms_subtitle) })
            .setPositiveButton(R.string.authorization_next) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { navigateToHome(UserDataModelKt(), true) }
            .show()
    }

    override fun navigateToHome(userData: UserDataModelKt, clearTask: Boolean) {
        // finishAffinity also closes the activities below this one in the task, so back from the
        // home screen can't return to login; without clearTask only this activity closes.
        MainActivity.start(this)
        if (clearTask) finishAffinity() else finish()
    }

    override fun logout() {
        // After logoutAndRestart the stack is reset here as well, leaving only a new
        // ConfirmFragment.
        LogoutHelper.logoutAndRestart(this)
        clearBackStack2()
        replaceFragment(ConfirmFragment.newInstance(), CONTAINER, false)
    }

    override fun goBack() {
        // Progress is hidden first, so a spinner started by the current step doesn't stay over the
        // previous one.
        hideProgress()
        onBackPressed()
    }

    override fun showSuccess() {
        Toast.makeText(this, R.string.result_success, Toast.LENGTH_SHORT).show()
    }

    override fun showFailure() {
        Toast.makeText(this, R.string.result_error, Toast.LENGTH_SHORT).show()
    }

    override fun setPageLoaded(loaded: Boolean) {
        if (loaded) hideProgress() else showLoading()
    }

    companion object {
        /**
         * Intent extra read by initLayout; when it is absent, initLayout reads false.
         */
        private const val FORBIDDEN_KEY = "forbidden"
        /**
         * Fragments go straight into the activity's content root.
         */
        private const val CONTAINER = android.R.id.content

        @JvmOverloads
        fun start(context: Context, forbidden: Boolean = false, clearTask: Boolean = false) {
            val intent = Intent(context, AuthActivityKt::class.java).putExtra(FORBIDDEN_KEY, forbidden)
            // clearTask removes every activity of the task before login opens; CLEAR_TASK only
            // takes effect together with NEW_TASK.
            if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // A context that is not an activity, such as the application, can only start an
            // activity with NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
