/*
 * A login-flow fragment collects a password and hands submission to a login presenter.
 * createPresenter builds that presenter and stores it in a lateinit field, which onViewCreated,
 * onResume and onDestroyView then use without checking, so createPresenter must run before them.
 * onViewCreated wires the input: typing notifies the presenter and hides the error label, while
 * the keyboard action and the next button both submit. The presenter reports back through the view
 * overrides, which read the password, toggle the button, show progress or errors, and open the OTP
 * or home screen.
 */
package com.ixrerex.app.ui.login.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.config.AppConfig
import app.common.core.R
import com.welravel.app.ui.autentificate.profile.AuthBaseFragment
import com.welravel.app.ui.autentificate.login.LoginContract
import com.welravel.app.ui.autentificate.login.LoginPresenterImpl
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.StringUtils
import com.welravel.app.ui.base.utills.TextWatcherUtils
import com.welravel.app.ui.base.utills.ext.addDeleteButton
import com.welravel.app.ui.base.utills.ext.hide
import com.welravel.app.ui.base.utills.rx.RxTextView
import kotlinx.android.synthetic.main.msb_fragment_password.*

class PasswordFragment2 : AuthBaseFragment(), LoginContract.LoginView {


    // Assigned only in createPresenter; detachView checks it first, while the other lifecycle
    // methods assume it is set.
    private lateinit var presenter : LoginContract.LoginPresenter



    private fun setupActionButtons() {
        setServiceButtons(
            atm_btn,
            offices_btn,
            contacts_btn
        )
    }

    private fun setupClearIcon() {
        check_password.addDeleteButton(
            R.drawable.msb_icon_delete
        )
    }

    private fun setupPasswordListener() {
        TextWatcherUtils.setTextActionListener(
            check_password,
            object : TextWatcherUtils.TextActionListener {
                override fun onTextAction(et: TextView) {
                    // Only this keyboard path checks the trimmed password with
                    // StringUtils.isValid; the next button submits without that check.
                    if (StringUtils.isValid(password)) {
                        presenter.onSubmit()
                    }
                }
            }
        )
    }

    private fun setupLogoutClick() {
        logout_password.setOnClickListener {
            navigation.logout()
        }
    }

    private fun setupNextClick() {
        next_password.setOnClickListener {
            presenter.onSubmit()
        }
    }

    private fun observePasswordInput() {
        // The subscription goes through addDisposable, so it stays tied to the base fragment's
        // disposables. Each change resets presenter state and clears any shown error.
        addDisposable(RxTextView.textChanges(check_password)
            .subscribe {
                presenter.onPasswordChanged()
                error_password.hide()
            })
        check_password.requestFocus()
    }

    // Debug builds start with the password field filled in.
    private fun prefillDebugPassword() {
        if (AppConfig.isDebug()) {
            check_password?.setText("DEBUG_PASSWORD_PLACEHOLDER")
        }
    }

    private fun addCurrencyRates() {
        setCurrencyRate("USD", 22.6F)
        setCurrencyRate("EUR", 22.6F)
        setCurrencyRate("RUB", 22.6F)
    }

    override fun createPresenter() : BasePresenterMsb<BaseViewMsb>? {
        val impl = LoginPresenterImpl()
        presenter = impl

        // The same instance is handed to the base class, and the cast fails at runtime unless
        // LoginPresenterImpl is a BasePresenterMsb.
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    override fun getTitleView(): TextView? {
        return currency_usd
    }

    override fun detachView() {
        // The presenter may not have been created yet.
        if (this::presenter.isInitialized) {
            presenter.detachView(this)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        next_password.setEnabled(enabled)
    }

    override fun showProgress() {
        navigation.showProgress()
    }

    override fun hideProgress() {
        navigation.hideProgress()
    }

    override val password: String
        get() {
            // Surrounding whitespace is dropped, so "  abc " gives "abc" and a blank field gives
            // an empty string.
            return check_password.getText().toString().trim()
        }

    override fun showOtpScreen() {
        navigation.openOtpScreen()
    }

    override fun navigateHome() {
        navigation.navigateHome()
    }

    override fun showPasswordError() {
        ToastHelper.showError(context, "PasswordError")
    }


    public override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        return inflateLayout(container, LAYOUT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once the base fragment has torn down its view.
        presenter!!.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the OTP screen.
        presenter!!.onCancel()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before any listener is attached, so it is ready for the first
        // text event.
        presenter!!.create()

        setupPasswordListener()
        setupActionButtons()
        observePasswordInput()
        setupClearIcon()
        setupLogoutClick()
        setupNextClick()

        // Each of the three codes gets the same rate, 22.6.
        addCurrencyRates()

        prefillDebugPassword()
    }

    override fun getSubtitleView(): TextView? {
        return currency_rur
    }

    override fun getMessageView(): TextView? {
        return currency_eur
    }

    companion object {
        /**
         * onCreateView inflates this layout through inflateLayout.
         */
        @LayoutRes
        val LAYOUT = R.layout.msb_fragment_password
        private const val RE_LOGIN = "re_login"
    }
}
