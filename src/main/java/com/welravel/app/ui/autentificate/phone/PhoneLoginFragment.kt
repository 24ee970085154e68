/*
 * Runs a phone-number login screen. It connects the layout's input field, next button, service
 * buttons and terms text to a presenter and a router. Typing notifies the presenter and turns the
 * next button on or off. Pressing next sends the cleaned-up number to the presenter, which answers
 * through the View methods to show errors or navigate. onViewCreated registers every listener
 * before a debug build prefills the field.
 */
package com.welravel.app.ui.autentificate.phone

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.config.AppConfig
import app.config.R
import com.welravel.app.ui.autentificate.profile.AuthBaseFragment
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.ext.addDeleteButtonFull
import com.welravel.app.ui.base.utills.ext.hide
import com.welravel.app.ui.base.utills.rx.textChanges
import com.ixrerex.app.ui.login.auth.phone.InputPhonePresenter
import kotlinx.android.synthetic.main.msb_fragment_phone.*

class PhoneLoginFragment : AuthBaseFragment(), PhoneLoginContract.View {

    private lateinit var presenter: PhoneLoginContract.Presenter

    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        // The presenter is assigned only here, so detachView checks isInitialized before using it.
        presenter = InputPhonePresenter()
        // The instance stored in presenter is the one returned to the base class, so both work
        // with the same object.
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    // This is a getter, so getRouter() is called again on each navigation.
    private val router get() = getRouter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateLayout(container, LAYOUT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fillDebugLogin runs last so its setText reaches the text listener registered above,
        // which enables the button.
        setupServiceButtons()
        observeLoginInput()
        setupClearButton()
        setupReserved()
        setupClickListeners()
        setupTermsLink()
        setupCurrencyRates()
        fillDebugLogin()
    }

    // ---------- VIEW METHODS ----------

    override fun detachView() {
        // Without this check, reading the lateinit presenter before createPresenter runs would
        // throw UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.detachView(this)
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        next_login_input.isEnabled = enabled
    }

    // Spaces are removed, so input such as "999 123 45" reaches the presenter as "99912345".
    override fun getPhoneNumber(): String =
        field_login_input.text.toString().replace(" ", "")

    override fun showPasswordError() {
        // This error is shown as a toast, not in the inline error_phone_input view.
        ToastHelper.showError(context, "InputPasswordError")
        clearError()
    }

    override fun goBack() {
        router.goBack()
    }

    override fun openPasswordScreen() {
        router.openPasswordScreen()
    }

    // The three currency labels are exposed through the title, message and subtitle accessors.
    override fun getTitleView(): TextView? = currency_usd
    override fun getMessageView(): TextView? = currency_eur
    override fun getSubtitleView(): TextView? = currency_rur

    override fun clearError() {
    }

    // ---------- SETUP METHODS ----------

    private fun setupReserved() {

    }

    private fun setupServiceButtons() {
        setServiceButtons(atm_btn, offices_btn, contacts_btn)
    }

    private fun setupClearButton() {
        field_login_input.addDeleteButtonFull(
            R.drawable.msb_icon_delete,
            4,
            null
        ) {  }
    }

    private fun observeLoginInput() {
        // Each text change resets the button and the inline error.
        field_login_input.textChanges().subscribe {
            presenter.onInputChanged()
            setButtonEnabled(false)
            // The button is enabled only from two characters on: "7" leaves it disabled, "79"
            // enables it.
            field_login_input.text?.let { setButtonEnabled(it.length > 1) }
            error_phone_input.hide()
        }
    }

    private fun setupClickListeners() {
        // The number is read when the button is clicked, not cached from earlier text changes.
        next_login_input.setOnClickListener { presenter.submitPhone(getPhoneNumber()) }
        switch_to_ugb.setOnClickListener { router.openUgbLogin() }
    }

    private fun setupTermsLink() {
        val termsText = SpannableString(getString(R.string.msb_terms))
        // Underline the tail of the terms text, starting at a fixed offset
        termsText.setSpan(UnderlineSpan(), 51, termsText.length, 33)
        terms_phone_input.text = termsText

        // The whole terms view is clickable, not only the underlined tail.
        terms_phone_input.makeClickable { showMessage("GOTO terms (DEBUG)") }
    }

    private fun fillDebugLogin() {
        // Only debug builds prefill the field. Release builds start with it empty and the button
        // disabled.
        if (AppConfig.isDebug()) {
            field_login_input?.setText("demo_login1")
        }
    }

    private fun setupCurrencyRates() {
        setCurrencyRate("USD", 22.60f)
        setCurrencyRate("EUR", 22.60f)
        setCurrencyRate("RUB", 22.60f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @LayoutRes
        @JvmStatic
        val LAYOUT = R.layout.msb_fragment_phone
    }
}
