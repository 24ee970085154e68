/*
 * Runs a one-time-code login screen. The fragment creates its presenter, wires the pin field, the
 * buttons and an SMS receiver once the view exists, and passes user actions to the presenter or
 * the router. A code can be typed or come from the SMS receiver, and both end up in the same pin
 * field. A text watcher then enables the next button only when the code has six characters, and a
 * completed pin taps that button itself. The presenter is lateinit and is assigned in
 * createPresenter, so any use before that throws.
 */
package com.welravel.app.ui.autentificate.otp

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.welravel.app.ui.autentificate.profile.AuthBaseFragment
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.PinEntryUtils
import com.welravel.app.ui.base.utills.StringUtils
import com.welravel.app.ui.base.utills.TextViewUtils
import com.welravel.app.ui.base.utills.rx.RxTextView
import com.welravel.app.ui.base.utills.ext.ViewUtils
import com.welravel.app.ui.base.view.RoundBtnMsb
import com.ixrerex.app.ui.login.auth.confirm.MsbAuthContract
import com.ixrerex.app.utils.sms.GoogleSMSBroadcastReceiver
import com.ixrerex.app.utils.sms.SmsCodeListener
import app.config.AppConfig
import app.config.res.LayoutIds
import app.config.res.ResourceIds
import io.reactivex.functions.Consumer

class OtpLoginFragment : AuthBaseFragment(), MsbAuthContract.View2, SmsCodeListener {

    // reads the awaited code from the SMS while the screen is up
    private val smsReceiver = GoogleSMSBroadcastReceiver(this)

    /**
     * Sends a code read from the SMS through showOtp, the same path the debug prefill uses, so it
     * lands in the pin field like typed input.
     */
    override fun onSmsCodeReceived(code: String) = showOtp(code)

    override fun detachView() {
        // The guard is needed because presenter is lateinit. Detaching before createPresenter has
        // run would otherwise throw UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.detachView(this)
        }
    }

    private lateinit var presenter: MsbAuthContract.Presenter

    /**
     * Keeps the typed presenter reference for this fragment's own calls and returns it as the base
     * type. The cast is unchecked.
     */
    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        presenter = OtpLoginPresenterMsb()
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    override fun getOtpCode(): String {
        // Reads the code straight from the pin field. The view!! throws if this is called after
        // the view is destroyed.
        return view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login)
            .text.toString()
    }

    override fun hideProgress() {
        navigation.hideProgress()
    }

    override fun showProgress() {
        navigation.showProgress()
    }

    /**
     * Enables or disables the next button. setupOtpWatcher calls it on every edit, based on the
     * code length.
     */
    override fun setResendEnabled(enabled: Boolean) {
        view!!.findViewById<Button>(ResourceIds.next_otp_login).apply {
            isEnabled = enabled
        }

    }

    override fun showOtp(otp: String) {
        view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login).setText(otp)

        ViewUtils.show(view!!.findViewById<TextView>(ResourceIds.error_otp_login))
    }

    override fun clearInput() {
        ViewUtils.hide(view!!.findViewById<TextView>(ResourceIds.error_otp_login))
    }

    override fun onRetry() {
        ToastHelper.showToast(context, "Error")
    }

    override fun onTimeout() {
        getRouter().handleTimeout()
    }

    override fun navigateHome() {
        getRouter().navigateHome()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflateLayout(container, LAYOUT)
    }

    /**
     * Unregisters the receiver that onViewCreated registered, so each created view registers once
     * and releases once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        smsReceiver.unregister(activity)
        presenter.destroy()
    }

    /**
     * Clears the field on every resume, so a code left from an earlier visit never carries over.
     */
    override fun onResume() {
        super.onResume()
        resetOtpInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up the presenter before the listeners that call it. The watcher is subscribed
        // before the debug prefill runs.
        presenter.create()

        setupPinInput()
        setupNavigationButtons()

        setupOtpWatcher()

        setupResendButton()

        bindLogoutClick()
        setupNextButton()
        setupCurrencyRates()
        smsReceiver.register(activity)
        smsReceiver.startRetriever(activity)
        // Runs last, after the watcher exists. The six-character prefill equals OTP_LENGTH, so if
        // the watcher sees the change, the next button becomes enabled.
        prefillDebugOtp()
    }

    private fun setupNextButton() {
        // Both a real tap and the automatic tap from setupPinInput reach presenter.onAttach
        // through this one listener.
        setSafeClickListener(view!!.findViewById<Button>(ResourceIds.next_otp_login)) { presenter.onAttach() }
    }

    private fun setupCurrencyRates() {
        setCurrencyRate(
            "USD",
            22.6f
        )
        setCurrencyRate(
            "EUR",
            22.6f
        )
        setCurrencyRate(
            "RUB",
            22.6f
        )
    }

    private fun setupPinInput() {
        val otpInput = view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login)
        PinEntryUtils.setOnPinEnteredListener(
            otpInput,  object : PinEntryUtils.OnPinEnteredListener {
                override fun onPinEntered(pinEntry: TextView?) {
                    // Continues automatically only when StringUtils.isValid accepts the code. The
                    // view?. skips the tap if the view is already gone.
                    if (StringUtils.isValid(getOtpCode())) {
                        // Автоматически продолжаем после ввода кода
                        view?.findViewById<Button>(ResourceIds.next_otp_login)?.callOnClick()
                    }
                }
            }
        )
    }

    private fun setupNavigationButtons() {
        setServiceButtons(
            view!!.findViewById<RoundBtnMsb>(ResourceIds.atm_btn),
            view!!.findViewById<RoundBtnMsb>(ResourceIds.offices_btn),
            view!!.findViewById<RoundBtnMsb>(ResourceIds.contacts_btn)
        )
    }

    private fun setupOtpWatcher() {
        val watcher = RxTextView.textChanges(view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login))
            .subscribe(object: Consumer<CharSequence> {
                override fun accept(t: CharSequence) {
                    // Every edit hides the error label first. Then five digits give length 5,
                    // which is not 6, so the button is disabled, and the sixth digit enables it.
                    TextViewUtils.clearError(view!!.findViewById<TextView>(ResourceIds.error_otp_login))
                    // The next button is enabled only for a complete code
                    view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login).text?.let {
                        setResendEnabled(it.length == OTP_LENGTH)
                    }
                }
            })
        // Hands the subscription to addDisposable rather than keeping it in a field here.
        addDisposable(watcher)
        view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login).requestFocus()
    }

    private fun setupResendButton() {
        view!!.findViewById<TextView>(ResourceIds.resend_otp_login).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The resend link calls presenter.onSubmit, while the next button calls
                    // onAttach.
                    presenter.onSubmit()
                }
            })
    }

    private fun bindLogoutClick() {
        view!!.findViewById<TextView>(ResourceIds.logout_otp_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getRouter().logout()
            }
        })
    }

    // Fills in a test code when the debug configuration is active
    private fun prefillDebugOtp() {
        // Prefills only when AppConfig.isDebug is true. Otherwise the field stays empty until a
        // code is typed or read from the SMS.
        if (AppConfig.isDebug()) {
            showOtp("111111")
        }
    }


    private fun resetOtpInput() {
        view!!.findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login).apply {
            setText(null)
            // Requests focus again only below API 25.
            if (Build.VERSION.SDK_INT < 25) {
                requestFocus()
            }
        }
    }

    override fun getTitleView(): TextView? {
        return view?.findViewById<TextView>(ResourceIds.currency_usd)
    }

    override fun getSubtitleView(): TextView? {
        return view?.findViewById<TextView>(ResourceIds.currency_rur)
    }

    override fun getMessageView(): TextView? {
        return view?.findViewById<TextView>(ResourceIds.currency_eur)
    }

    companion object {

        /**
         * The required code length. The watcher compares the field length against it to decide
         * whether the next button is enabled.
         */
        const val OTP_LENGTH = 6

        @LayoutRes
        val LAYOUT = LayoutIds.msb_fragment_otp
    }
}
