/*
 * Runs the password step of login. It shows a password field, a next button, a fingerprint button,
 * a logout link and a terms link, and passes user actions to an
 * InputPasswordContract.PasswordPresenter, which calls back through the View2 methods to toggle
 * controls, show dialogs or route onward. createPresenter builds the presenter, onViewCreated
 * calls presenter.create before wiring any view, onResume calls onViewAttached and onDestroyView
 * calls destroy. userData comes from the data stored by Factory.create and receives the typed
 * password when setInputEnabled(true) runs. One biometric prompt per fragment instance is started
 * through hideKeyboard, and its result comes back through the FingerprintCallback methods.
 */
package com.ixrerex.app.ui.login.auth.password

import com.ixrerex.app.view.dialog.Message2
import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.ui.widget.RoundBtn
import com.ixrerex.app.utils.BrowserUtils
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.TextHelper
import com.ixrerex.app.utils.fingerprint.BiometricManager
import com.ixrerex.app.utils.fingerprint.FingerprintCallback
import com.ixrerex.app.utils.fingerprint.FingerprintUtils
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.utils.input.addDeleteButtonDefault
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.view.CustomDialogs
import com.ixrerex.app.view.tint_view.TintableEditText

/**
 * Implementing FingerprintCallback lets biometricManager.authenticate(this) report results
 * straight to this fragment.
 */
class PasswordFragment : BaseCurrencyRatesFragment(), InputPasswordContract.View2, FingerprintCallback {

    /**
     * Assigned in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userData: UserDataModelKt
    /**
     * Assigned only inside createPresenter, which is why detachPresenter checks isInitialized
     * first.
     */
    internal lateinit var presenter: InputPasswordContract.PasswordPresenter
    /**
     * Nullable and kept across view recreation, so the prompt is built at most once per fragment
     * instance; onPause, onShow and onMessage dismiss its dialog.
     */
    private var biometricManager: BiometricManager? = null

    /**
     * The same alert string is used for both the subtitle and the description.
     */
    private fun createBiometricManager(): BiometricManager {
        return BiometricManager.BiometricBuilder(hostActivity())
                .setTitle(getString(R.string.create_fingerprint_title))
                .setSubtitle(getString(R.string.create_fingerprint_alert))
                .setDescription(getString(R.string.create_fingerprint_alert))
                .setNegativeButtonText(getString(R.string.create_fingerprint_no))
                .build()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        // The null check keeps an existing manager when only the view is recreated, for example on
        // return from the back stack.
        if (biometricManager == null) {
            biometricManager = createBiometricManager()
        }
        return inflateView(parent, LAYOUT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast: it throws if the fragment was not given a UserDataModelKt through
        // Factory.create.
        userData = getSerializableData() as UserDataModelKt
    }

    /**
     * The base screen's title, subtitle and action views map onto three currency TextViews, and
     * each returns null once the view is destroyed.
     */
    override fun getTitleView() = view?.findViewById<TextView>(R.id.currency_usd)

    override fun getSubtitleView() = view?.findViewById<TextView>(R.id.currency_rur)

    override fun getActionView() = view?.findViewById<TextView>(R.id.currency_eur)

    /**
     * Disables and hides the fingerprint button through setSubmitEnabled(false); onNotAvailable
     * and onReset do the same.
     */
    fun onNotSupported() {
        setSubmitEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewAttached()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes an open biometric prompt when the screen leaves the foreground.
        biometricManager?.dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter.create runs before any listener is attached, so no listener can reach the
        // presenter before it is created.
        presenter.create()
        setupPasswordInput()
        setupRoundButtons()
        setupPasswordWatcher()
        setupPasswordIcon()
        setupLogoutButton()
        setupNextButton()
        setupTermsLink()
    }

    private fun setupRoundButtons() {
        setupNavigationButtons(
                view!!.findViewById<RoundBtn>(R.id.atm_btn),
                view!!.findViewById<RoundBtn>(R.id.offices_btn),
                view!!.findViewById<RoundBtn>(R.id.contacts_btn)
        )
    }

    private fun setupPasswordIcon() {
        view!!.findViewById<TintableEditText>(R.id.check_password)
                .addDeleteButtonDefault(R.drawable.ic_skip_white)
    }

    private fun setupPasswordInput() {
        TextHelper.setSendActionListener(view?.findViewById<TintableEditText>(R.id.check_password),
                object : TextHelper.OnActionListener {
                    override fun onAction(view: TextView?) {
                        // The keyboard send action submits only when NumberUtils.hasMinLength6
                        // accepts the password, while the next button submits without this check.
                        if (NumberUtils.hasMinLength6(getPassword())) {
                            presenter.onSubmit()
                        }
                    }
                })
    }

    private fun setupLogoutButton() {
        view!!.findViewById<TextView>(R.id.logout_password).setOnClickListener {
            router.logout()
        }
    }

    private fun setupNextButton() {
        view!!.findViewById<Button>(R.id.next_password).setOnClickListener {
            presenter.onSubmit()
        }
    }

    private fun setupPasswordWatcher() {
        // Every text change calls presenter.onForgotPassword and hides the error label. The
        // subscription goes to addDisposable so the base class owns its disposal, and focus is
        // then moved to the field.
        addDisposable(RxTextView.textChanges(view?.findViewById<TintableEditText>(R.id.check_password)!!).subscribe {
            presenter.onForgotPassword()
            ViewUtils.hideView(view?.findViewById<TextView>(R.id.error_password))
        })
        view!!.findViewById<TintableEditText>(R.id.check_password).requestFocus()
    }

    private fun setupTermsLink() {
        val spannableString = SpannableString(getString(R.string.terms))
        // Underlines from character offset 51 to the end, so the terms string must be at least 51
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(UnderlineSpan(), 51, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<TextView>(R.id.terms_check_pass).text = spannableString
        // The click goes through setClickAction with a ViewClickThrottle action, and that action
        // opens a fixed web page in the browser.
        setClickAction(view!!.findViewById<TextView>(R.id.terms_check_pass), object : ViewClickThrottle.ClickAction {
            override fun run() {
                BrowserUtils.openUrl(context, "https://www.bank.example/private/card_and_current_accounts/cards/public/")
            }
        })
    }

    /**
     * The stored password travels with userData when navigateToHome and openNextStep hand it to
     * the router.
     */
    private fun savePassword(pass: String) {
        userData.setPassword(pass)
    }

    /**
     * Without a view, the ?. chain yields null and toString turns it into the text "null", not an
     * empty string.
     */
    override fun getPassword() = view?.findViewById<TintableEditText>(R.id.check_password)?.text.toString()

    /**
     * The also block stores the new presenter in the field, so the base class and this fragment
     * use the same instance.
     */
    override fun createPresenter(): MvpPresenter<*>? = PasswordPresenterImpl().also { presenter = it }

    /**
     * Acts on the fingerprint button, not the next button. It sets the button's enabled state and
     * visibility together and attaches a click listener that calls hideKeyboard, which is where
     * biometric authentication starts.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        view!!.findViewById<AppCompatImageButton>(R.id.finger_print_bt_password).apply {
            setEnabled(enabled)
            ViewUtils.setVisible(view!!.findViewById<AppCompatImageButton>(R.id.finger_print_bt_password), enabled)
            view!!.findViewById<AppCompatImageButton>(R.id.finger_print_bt_password).setOnClickListener { hideKeyboard() }
        }

    }

    override fun setInputEnabled(enable: Boolean) {
        view!!.findViewById<Button>(R.id.next_password).apply {
            isEnabled = enable
            // The password is saved only on enabling, so userData holds the text present at that
            // moment, and later edits are saved only by another setInputEnabled(true).
            if (enable) savePassword(getPassword())
        }
    }

    /**
     * Shows the invalid-password dialog, whose positive button dials support_phone_mobile.
     */
    override fun showForgotPassword() {
        releaseClickHandler()
        CustomDialog.builder(context)
                .setTitleAndMessage(R.string.change_password_old_pass_error, R.string.invalid_password, false)
                .setPositiveButton(getString(R.string.call_btn)) { callPhoneRes(R.string.support_phone_mobile) }
                .setNegativeText(getString(R.string.authorization_cancel))
                .show()
    }

    override fun showOrder(order: CardOrderGetResponse?) {
        router.showOrder(order)
    }

    override fun navigateToHome() {
        router.navigateToHome(userData, true)
    }

    override fun hideKeyboard() {
        // Authentication starts only when a fingerprint is enrolled, so on a device without one,
        // tapping the fingerprint button does nothing.
        if (FingerprintUtils.isFingerprintEnrolled(hostActivity())) {
            biometricManager?.authenticate(this)
        }
    }

    /**
     * Shows the blocked-user dialog with the same call and cancel buttons as showForgotPassword;
     * the text field itself is left untouched.
     */
    override fun clearInput() {
        CustomDialog.builder(context)
                .setTitleAndMessage(R.string.authorization_send_sms_failed_title, R.string.invalid_user_blocked, false)
                .setPositiveButton(getString(R.string.call_btn)) { callPhoneRes(R.string.support_phone_mobile) }
                .setNegativeText(getString(R.string.authorization_cancel))
                .show()
    }

    // Lets the user status, device and message type of the response be overridden before it is handled
    override fun showPasswordCheckResult(response: AuthResponse?) {
        // The screen is finished first, and then three dialogs run one after another through
        // dismiss listeners: status, then showDeviceDialog, then showMessageTypeDialog. Rows
        // change the response in place. If the response or its user is null, the rows change
        // nothing, and that same null still reaches presenter.onCheckResponse.
        finishScreen()
        CustomDialogs.newBuilder(context)
            .setButtonText("Current status: ${response?.user?.status}")
            .addTextRow("ACTIVE", null, false) { response?.user?.status = "ACTIVE" }
            .addTextRow("REGISTER", null, false) { response?.user?.status = "REGISTER" }
            .addTextRow("REGISTERED", null, false) { response?.user?.status = "REGISTERED" }
            .addTextRow("BLOCKED", null, false) { response?.user?.status = "BLOCKED" }
            .addTextRow("BLOCKED_BY_PWD", null, false) { response?.user?.status = "BLOCKED_BY_PWD" }
            .addTextRow("BLOCKED_BY_PIN", null, false) { response?.user?.status = "BLOCKED_BY_PIN" }
            .addTextRow("BLOCKED_BY_OPR", null, false) { response?.user?.status = "BLOCKED_BY_OPR" }
            .addTextRow("HAVE_NO_CARDS", null, false) { response?.user?.status = "HAVE_NO_CARDS" }
            .addTextRow("Новый статус", null, false) { response?.user?.status = "Новый статус" }
            .setDismissListener { showDeviceDialog(response) }
            .show()
    }

    fun showDeviceDialog(response: AuthResponse?) {
        // The device is forced to VERIFIED before the dialog is built, so the button reads
        // "Current Device: VERIFIED" and that value stands unless a row is picked. The status
        // dialog, by contrast, keeps the server's value.
        response?.user?.device = "VERIFIED"
        CustomDialogs.newBuilder(context)
            .setButtonText("Current Device: ${response?.user?.device}")
            .addTextRow("NEW", null, false) { response?.user?.device = "NEW" }
            .addTextRow("VERIFIED", null, false) { response?.user?.device = "VERIFIED" }
            .addTextRow("Новый статус", null, false) { response?.user?.device = "Новый статус" }
            .setDismissListener { showMessageTypeDialog(response) }
            .show()
    }

    fun showMessageTypeDialog(response: AuthResponse?) {
        // Likewise the type defaults to 1 before the dialog. The last row sets 0, and dismissing
        // the dialog hands the response to the presenter.
        response?.message?.type = 1
        CustomDialogs.newBuilder(context)
            .setButtonText("Current MessageType: ${response?.message?.type}")
            .addTextRow("DIALOG_ERROR: 1", null, false) { response?.message?.type = 1 }
            .addTextRow("DIALOG_CALL: 2", null, false) { response?.message?.type = 2 }
            .addTextRow("DIALOG_DEPARTMENT: 3", null, false) { response?.message?.type = 3 }
            .addTextRow("Новый статус", null, false) { response?.message?.type = 0 }
            .setDismissListener { presenter.onCheckResponse(response) }
            .show()
    }

    /**
     * The presenter supplies all three listeners, and the dialog attaches them unchanged, so the
     * presenter decides what using or skipping the fingerprint does.
     */
    override fun showConfirmDialog(doneListener: CustomDialog.ActionListener, cancelListener: CustomDialog.ActionListener, dismissListener: CustomDialog.DismissListener) {
        CustomDialog.builder(context)
                .setTitleAndMessage(R.string.authorization_fingerprint_question_title, R.string.authorization_fingerprint_question_subtitle, true)
                .setIcon(R.drawable.ic_fingerprint_white_32)
                .setPositiveButton(getString(R.string.authorization_use), doneListener)
                .setNegativeButton(getString(R.string.authorization_skip), cancelListener)
                .setOnDismissListener(dismissListener)
                .show()
    }

    override fun goBack() = router.goBack()

    override fun showLoading6() = showLoading()

    override fun showSuccess() = router.showSuccess()

    override fun showFailure() = router.showFailure()

    /**
     * The isInitialized check keeps this from throwing when it runs before createPresenter has
     * assigned the field.
     */
    override fun detachPresenter() {
        if (::presenter.isInitialized) {
            presenter.detachView(this)
        }
    }

    /**
     * Only onSucceeded acts. Errors, failures, help, dismissal and cancel are ignored, so an
     * unsuccessful fingerprint leaves the screen as it is.
     */
    override fun onError(errorCode: Int, errString: CharSequence?) {}

    override fun onSucceeded() {
        // A successful fingerprint is reported to the presenter through onCancel.
        presenter.onCancel()
    }

    override fun onFailed() {}

    override fun onHelp(helpCode: Int, helpString: CharSequence?) {}

    override fun onDismissed() {}

    override fun onCancel() {}

    fun onNotAvailable() {
        setSubmitEnabled(false)
    }

    /**
     * Reads the re-login flag stored by Factory.create and falls back to false when it is absent.
     */
    override fun isPasswordEntered() = getSerializableArg(reLoginKey, false) as Boolean

    override fun onShow() {
        biometricManager?.dismissDialog()
    }

    fun openNextStep() {
        router.openNextStep(userData)
    }

    /**
     * Any biometric message closes the prompt dialog, and the message text itself is not shown.
     */
    override fun onMessage(message: String?) {
        biometricManager?.dismissDialog()
    }

    override fun onReset() {
        setSubmitEnabled(false)
    }

    /**
     * releaseClickHandler runs before the snackbar, just as it does before the invalid-password
     * dialog.
     */
    override fun showErrorSnackbar(message: Message2) {
        releaseClickHandler()
        super.showErrorSnackbar(message)
    }

    companion object Factory {

        @LayoutRes
        const val LAYOUT = R.layout.n_fragment_password

        private const val reLoginKey = "re_login"

        /**
         * Stores both the user data that onCreate reads and the reLogin flag that
         * isPasswordEntered reads under reLoginKey.
         */
        fun create(data: UserDataModelKt, reLogin: Boolean): PasswordFragment = PasswordFragment().apply {
            setSerializableData(data)
            putSerializable2(reLoginKey, reLogin)
        }
    }
}
