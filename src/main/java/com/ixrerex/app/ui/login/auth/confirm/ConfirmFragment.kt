/*
 * The phone step of login as a fragment. The user types the number and taps send; the fragment
 * then reveals the code field, starts a one-minute resend countdown and asks the SMS retriever for
 * the code. The requests belong to AuthPresenter: onSubmit sends the code and onAttach runs for
 * the submit button. The presenter answers through the AuthContract.View2 methods here, and
 * showResponse then routes the user through the host's router.
 */
package com.ixrerex.app.ui.login.auth.confirm

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.utils.sms.GoogleSMSBroadcastReceiver
import com.ixrerex.app.utils.sms.SmsCodeListener

/**
 * First step of the retail login: the phone number, the SMS code sent to it, and the routing of the
 * confirmed user by status (AuthPresenter does the requests). While the code is awaited, the SMS
 * retriever reads it from the bank's SMS into the field.
 */
class ConfirmFragment : BaseCurrencyRatesFragment(), AuthContract.View2, SmsCodeListener {

    /**
     * Set in createPresenter; being lateinit, any use before that throws.
     */
    private lateinit var presenter: AuthPresenter
    private var timer: CountDownTimer? = null
    /**
     * Created on the first send and reused on resends, so it is registered once; it is
     * unregistered in onDestroyView.
     */
    private var smsReceiver: GoogleSMSBroadcastReceiver? = null

    private var phoneInput: EditText? = null
    private var otpInput: EditText? = null
    private var sendButton: Button? = null
    private var submitButton: Button? = null
    private var resendText: TextView? = null

    override fun createPresenter(): MvpPresenter<*>? = AuthPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateView(container, LAYOUT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneInput = view.findViewById(R.id.confirm_phone)
        otpInput = view.findViewById(R.id.confirm_otp)
        sendButton = view.findViewById(R.id.confirm_send_code)
        submitButton = view.findViewById(R.id.confirm_submit)
        resendText = view.findViewById(R.id.confirm_resend)
        presenter.create()

        sendButton?.setOnClickListener { sendCode() }
        // Works only once the countdown has turned the text back on.
        resendText?.setOnClickListener { if (it.isEnabled) sendCode() }
        submitButton?.setOnClickListener { presenter.onAttach() }
        otpInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing spaces don't count: " 123 " trims to 3 characters and keeps
                // submit off, while 1234 turns it on.
                submitButton?.isEnabled = (s?.trim()?.length ?: 0) >= OTP_MIN_LENGTH
            }
        })
    }

    private fun sendCode() {
        // A blank number sends nothing and leaves the screen as it is.
        if (getPhoneNumber().isBlank()) return
        presenter.onSubmit()
        otpInput?.visibility = View.VISIBLE
        submitButton?.visibility = View.VISIBLE
        resendText?.visibility = View.VISIBLE
        sendButton?.visibility = View.GONE
        showTimer()
        otpInput?.requestFocus()
        // register runs only when the receiver is first created; startRetriever runs on every
        // send, so each send starts retrieval again.
        val receiver = smsReceiver ?: GoogleSMSBroadcastReceiver(this).also { it.register(activity); smsReceiver = it }
        receiver.startRetriever(activity)
    }

    /**
     * The code only fills the field; the user still taps submit.
     */
    override fun onSmsCodeReceived(code: String) = showOtp(code)

    override fun onDestroyView() {
        // The timer is cancelled first, so its callbacks can't touch views after this point.
        timer?.cancel()
        timer = null
        smsReceiver?.unregister(activity)
        smsReceiver = null
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Looked up on each call; once the view is destroyed the fragment's view is null, and so is
     * this result.
     */
    override fun getTitleView(): TextView? = view?.findViewById(R.id.confirm_usd)

    override fun getSubtitleView(): TextView? = view?.findViewById(R.id.confirm_rur)

    override fun getActionView(): TextView? = view?.findViewById(R.id.confirm_eur)

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    override fun goBack() = router.goBack()

    /**
     * Resend stays off for a minute after a code is sent; the text counts the seconds down.
     */
    override fun showTimer() {
        // Cancels a running countdown, so a resend starts a single new one.
        timer?.cancel()
        setResendEnabled(false)
        timer = object : CountDownTimer(RESEND_DELAY_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The +1 rounds up: 59 400 ms left shows 60 and 400 ms shows 1, so 0 never
                // appears; onFinish then replaces the text.
                resendText?.text = getString(R.string.authorization_resend_in, (millisUntilFinished / 1000L).toInt() + 1)
            }

            override fun onFinish() {
                setResendEnabled(true)
            }
        }.start()
    }

    /**
     * Routes the confirmed user: a new client chooses how to sign up, a blocked one is told to call
     * support, anyone else goes on to the password.
     */
    override fun showResponse(response: AuthResponse?) {
        // A missing response or user routes nowhere.
        val user = response?.user ?: return
        // The server's phone wins; the typed number is the fallback.
        val userData = UserDataModelKt().apply { phone = user.phone ?: getPhoneNumber() }
        when (user.status) {
            "REGISTER" -> if (user.isClient) {
                router.openChooseSignUp(userData)
            } else {
                showDialogResultRes(R.string.authorization_not_client_title, R.string.authorization_not_client_subtitle)
            }
            "BLOCKED", "BLOCKED_BY_OPR" ->
                showDialogResultRes(R.string.authorization_blocked_title, R.string.authorization_blocked_subtitle)
            else -> router.openNextStep(userData)
        }
    }

    override fun setResendEnabled(enabled: Boolean) {
        resendText?.isEnabled = enabled
        // Disabling keeps whatever countdown text is shown.
        if (enabled) resendText?.setText(R.string.authorization_resend_code)
    }

    override fun clearInput() {
        // Emptying the field runs the watcher, which turns submit off.
        otpInput?.text = null
    }

    override fun showOtp(otp: String) {
        // Like typing, this runs the watcher, so a code of 4 or more characters turns submit on.
        otpInput?.setText(otp)
    }

    /**
     * Trimmed, and empty before the views exist.
     */
    override fun getPhoneNumber(): String = phoneInput?.text?.toString()?.trim().orEmpty()

    override fun getOtpCode(): String = otpInput?.text?.toString().orEmpty()

    companion object {
        val LAYOUT = R.layout.n_fragment_confirm
        private const val RESEND_DELAY_MS = 60_000L
        private const val OTP_MIN_LENGTH = 4

        fun newInstance(): ConfirmFragment = ConfirmFragment()
    }
}
