/*
 * Hosts the business login steps as fragments in one container and moves between them. On a fresh
 * start the presenter's create picks the first screen. After that the step fragments call
 * openPasswordScreen, openOtpScreen, goBack and logout, and navigateHome or openUgbLogin end the
 * activity. goBack and handleTimeout pop one back-stack entry and finish the activity when none is
 * left.
 */
package com.welravel.app.ui.autentificate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixrerex.app.R
import com.ixrerex.app.ui.login.auth.password.PasswordFragment2
import com.welravel.app.ui.autentificate.otp.OtpLoginFragment
import com.welravel.app.ui.autentificate.phone.PhoneLoginFragment
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.main.MainActivityMsb

/**
 * The business login host. With a stored session the customer info is loaded and the main
 * screen opens; otherwise the steps follow each other: login (PhoneLoginFragment), password
 * (PasswordFragment2), SMS code (OtpLoginFragment), then MainActivityMsb.
 */
class LoginActivityMsb : BaseActivity(), AuthContract.AuthView {

    /**
     * Assigned in createPresenter; reading it before then throws
     * UninitializedPropertyAccessException, so onCreate relies on createPresenter having run
     * first.
     */
    private lateinit var presenter: AuthContract.LoginPresenter

    override fun createPresenter(): Presenter<BaseView>? {
        presenter = LoginPresenter()
        @Suppress("UNCHECKED_CAST")
        return presenter as Presenter<BaseView>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // A recreated activity gets its current step back from the fragment manager, so create
        // runs only on a fresh start and a rotation does not reset the steps.
        if (savedInstanceState == null) {
            presenter.create()
        }
    }

    // ---------- AuthView ----------

    override fun navigateToLogin() {
        replaceFragmentNamed(PhoneLoginFragment(), R.id.container, false)
    }

    override fun showCustomerInfo() {
        navigateHome()
    }

    // ---------- steps, called by the login fragments ----------

    fun openPasswordScreen() {
        replaceFragmentNamed(PasswordFragment2(), R.id.container, true)
    }

    fun openOtpScreen() {
        replaceFragmentNamed(OtpLoginFragment(), R.id.container, true)
    }

    fun navigateHome() {
        startActivity(Intent(this, MainActivityMsb::class.java))
        // Finishing takes the login host out of the task, so pressing back on the main screen does
        // not return to these steps.
        finish()
    }

    // The SMS code expired: back to the password step.
    fun handleTimeout() {
        goBack()
    }

    // Back to the first step with nothing entered.
    fun logout() {
        // The inclusive, synchronous pop empties the back stack before navigateToLogin replaces
        // the container, so a later goBack finishes the activity.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navigateToLogin()
    }

    fun hideProgress() {
        dismissProgress()
    }

    fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) popBackStack() else finish()
    }

    // The retail part's login, started by name like the main screen's switch does.
    fun openUgbLogin() {
        startActivity(Intent(this, Class.forName(RETAIL_START)))
        finish()
    }

    companion object {
        private const val RETAIL_START = "com.ixrerex.app.ui.login.start.StartActivityKt"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginActivityMsb::class.java)
            // Only an Activity context can start an activity without FLAG_ACTIVITY_NEW_TASK; from
            // an application or service context the flag is added so that the framework does not
            // throw.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
