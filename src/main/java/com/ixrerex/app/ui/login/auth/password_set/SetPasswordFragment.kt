/*
 * Drives a password-setup screen. Each of the two text fields feeds a debounced reactive stream
 * that asks the presenter to validate input, and both the confirm field's keyboard action and the
 * Next button hand the two texts to presenter.submit. The presenter answers through the View2
 * callbacks, which set field errors, toggle Next, show dialogs or route onward. The presenter is
 * assigned in createPresenter, started in onViewCreated before any listener is wired, and
 * destroyed in onDestroyView. A chain of three dialogs edits an AuthResponse's status, device and
 * message type before the edited response goes back to the presenter.
 */
package com.ixrerex.app.ui.login.auth.password_set

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.app.AppResources.ViewIds
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.utils.BrowserUtils
import com.ixrerex.app.utils.TextHelper
import com.ixrerex.app.utils.input.addDeleteButtonDefault
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.view.CustomDialogs
import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.view.tint_view.TintableEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SetPasswordFragment : BaseCurrencyRatesFragment(), ResultDialogContract.View2 {

    /**
     * Only createPresenter assigns this, and every other member except detachPresenter uses it
     * unguarded, so createPresenter must have run before onViewCreated or onDestroyView or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var presenter: ResultDialogContract.Presenter
    /**
     * These three lookups search the current view tree on every call and return null whenever the
     * fragment has no view.
     */
    override fun getTitleView(): TextView? = view?.findViewById(ViewIds.currency_usd)
    override fun getSubtitleView(): TextView? = view?.findViewById(ViewIds.currency_eur)
    override fun getActionView(): TextView? = view?.findViewById(ViewIds.currency_rur)

    /**
     * Filled in onCreate from serializableData and passed unchanged to the next step in onSubmit.
     */
    private lateinit var userData: UserDataModelKt

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateView(container, R.layout.n_fragment_set_password)

    /**
     * The also block keeps the new instance under its ResultDialogContract.Presenter type, so the
     * fragment can call checkPassword, submit and the other methods directly.
     */
    override fun createPresenter(): MvpPresenter<*>? = SetPasswordPresenter().also { presenter = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance puts userData into serializableData. A fragment built any other way reaches
        // this cast with null or a different type, and the cast then throws.
        userData = serializableData as UserDataModelKt
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the base class tears down the view, so the presenter is destroyed once per
        // view lifetime.
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created before the text streams and click actions are wired, so the
        // first validation or submit reaches a started presenter.
        presenter.create()

        setupConfirmListener()
        setupPasswordValidation()
        setupPasswordIcon()
        setupConfirmValidation()
        setupConfirmIcon()

        setupLogout()
        setupNextButton()
        setupTerms()
    }

    @SuppressLint("CheckResult")
    private fun setupPasswordValidation() {
        // Each keystroke restarts a 200 ms timer, and only text left unchanged for 200 ms goes on.
        // That text is turned into a String on the main thread, any shown error is cleared, and a
        // check runs only from three characters up. For example, typing "abcd" quickly yields one
        // check for "abcd", while a field holding "ab" just clears the error.
        addDisposable(
            RxTextView.textChanges(requireView().findViewById<TintableEditText>(ViewIds.password_layout_set_password))
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TextToStringMapper)
                .subscribeBy(onError = IgnoreErrorHandler, onNext = { pass ->
                    requireView().findViewById<TextInputLayout>(ViewIds.input_layout_password_set_password).error = null

                    if (pass.length > 2) {
                        if (pass.isNotEmpty()) {
                            presenter.checkPassword(pass)
                        }
                    }
                })
        )

        // Focus layout
        requireView().findViewById<TintableEditText>(ViewIds.password_layout_set_password).requestFocus()
    }

    /**
     * Attaches the shared delete-button behaviour to the password field, using the skip drawable
     * as its icon.
     */
    private fun setupPasswordIcon() {
        requireView().findViewById<TintableEditText>(ViewIds.password_layout_set_password)
            .addDeleteButtonDefault(R.drawable.ic_skip_white)
    }

    /**
     * Pressing the keyboard send action in the confirmation field submits both fields just like
     * Next does. Unlike Next, this path does not go through setClickAction.
     */
    private fun setupConfirmListener() {
        TextHelper.setSendActionListener(
            requireView().findViewById(ViewIds.password_confirmation_set_password),
            object : TextHelper.OnActionListener {
                override fun onAction(textView: TextView?) {
                    presenter.submit(
                        getPasswordText(),
                        getConfirmPassword()
                    )
                }
            })
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setupConfirmValidation() {
        // Uses the same debounce and three-character threshold as the password stream. The
        // password is read fresh at emission time, so a later edit to only the password field does
        // not re-run this check.
        addDisposable(
            RxTextView.textChanges(requireView().findViewById<TintableEditText>(ViewIds.password_confirmation_set_password))
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TextToStringMapper)
                .subscribeBy(onError = IgnoreErrorHandler, onNext = { confirmPass ->
                    // Hide error
                    requireView().findViewById<TextInputLayout>(ViewIds.input_layout_confirmation_set_password).error = null

                    if (confirmPass.length > 2) {
                        presenter.checkConfirmPassword(getPasswordText(), confirmPass)
                    }
                })
        )
    }

    private fun setupConfirmIcon() {
        requireView().findViewById<TintableEditText>(ViewIds.password_confirmation_set_password)
            .addDeleteButtonDefault(R.drawable.ic_skip_white)
    }

    private fun setupLogout() {
        // Logout is a plain click listener without throttling and goes straight to the router.
        requireView().findViewById<TextView>(ViewIds.logout_set_password).setOnClickListener { router.logout() }
    }

    private fun setupNextButton() {
        // Wrapping the action with setClickAction routes it through ViewClickThrottle.
        // releaseClickHandler is called in showPasswordError, showPasswordMismatch and
        // showErrorSnackbar.
        setClickAction(requireView().findViewById(ViewIds.next_set_password), object : ViewClickThrottle.ClickAction {
            override fun run() {
                presenter.submit(
                    getPasswordText(),
                    getConfirmPassword()
                )
            }
        })
    }

    private fun setupTerms() {
        val studs = SpannableString(getString(R.string.terms))
        // The underline covers index 51 to the end of the terms string, so the string must be at
        // least 51 characters long or setSpan throws an IndexOutOfBoundsException. For a
        // 60-character string, only the last 9 characters are underlined.
        studs.setSpan(UnderlineSpan(), 51, studs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv: TextView = requireView().findViewById(ViewIds.terms_set_password)
        tv.text = studs

        // The whole terms view is clickable, not just the underlined part, and each throttled
        // click opens the fixed page in a browser.
        setClickAction(requireView().findViewById(ViewIds.terms_set_password), object : ViewClickThrottle.ClickAction {
            override fun run() {
                BrowserUtils.openUrl(
                    context,
                    "https://www.bank.example/private/card_and_current_accounts/cards/public/"
                )
            }
        })
    }

    override fun detachPresenter() {
        // Only this callback guards against an unassigned presenter, and it detaches this fragment
        // as the view.
        if (::presenter.isInitialized) presenter.detachView(this)
    }

    override fun goBack() {
        router.goBack()
    }

    /**
     * Forwards the same userData the fragment was created with.
     */
    override fun onSubmit() {
        router.openNextStep(userData)
    }

    override fun showResponse(r: CardOrderGetResponse?) {
        router.openResult(r)
    }

    override fun showAccountCreatedNextDialog(
        doneListener: CustomDialog.ActionListener,
        dismissListener: CustomDialog.DismissListener
    ) {
        // Shows a one-button success dialog. The presenter supplies the listeners for the positive
        // button and for dismissal.
        CustomDialog.builder(context)
            .setResultWithTitle(R.string.authorization_create_account_success, true)
            .setPositive(getString(R.string.authorization_next), doneListener)
            .setDismissListener(dismissListener)
            .show()
    }

    override fun showAccountCreatedDialog(
        doneListener: CustomDialog.ActionListener,
        cancelListener: CustomDialog.ActionListener,
        dismissListener: CustomDialog.DismissListener
    ) {
        // Shows a success dialog with the fingerprint question. The positive button uses
        // doneListener and the negative button uses cancelListener, and both are supplied by the
        // presenter.
        CustomDialog.builder(context)
            .setResultWithTitleAndBody(
                R.string.authorization_create_account_success,
                R.string.authorization_fingerprint_question_subtitle,
                true
            )
            .setIcon(R.drawable.ic_fingerprint_white_32)
            .setPositive(getString(R.string.authorization_confirm), doneListener)
            .setNegative(getString(R.string.authorization_next), cancelListener)
            .setDismissListener(dismissListener)
            .show()
    }

    // Lets the user override the response's status, then its device and message type
    override fun showStatusDialog(b: AuthResponse?) {
        // The screen is finished first, and the status dialog is then built with the same context.
        finishScreen()

        // Each row writes its value into b in place, so a null b or null user makes every row a
        // no-op. The button text shows the status as it was when the dialog was built.
        CustomDialogs.newBuilder(context)
            .setButtonText("Current status: ${b?.user?.status}")
            .addTextRow("ACTIVE", null, false) { b?.user?.status = "ACTIVE" }
            .addTextRow("REGISTER", null, false) { b?.user?.status = "REGISTER" }
            .addTextRow("REGISTERED", null, false) { b?.user?.status = "REGISTERED" }
            .addTextRow("BLOCKED", null, false) { b?.user?.status = "BLOCKED" }
            .addTextRow("BLOCKED_BY_PWD", null, false) { b?.user?.status = "BLOCKED_BY_PWD" }
            .addTextRow("BLOCKED_BY_PIN", null, false) { b?.user?.status = "BLOCKED_BY_PIN" }
            .addTextRow("BLOCKED_BY_OPR", null, false) { b?.user?.status = "BLOCKED_BY_OPR" }
            .addTextRow("HAVE_NO_CARDS", null, false) { b?.user?.status = "HAVE_NO_CARDS" }
            .addTextRow("Новый статус", null, false) { b?.user?.status = "Новый статус" }
            .setDismissListener(object : CustomDialogs.DismissCallback {
                override fun onDismiss() {
                    // Dismissing this dialog always opens the device dialog, so the three dialogs
                    // run in a fixed order: status, then device, then message type.
                    showDeviceDialog(b)
                }
            })
            .show()
    }

    fun showDeviceDialog(b: AuthResponse?) {
        // The device is set to VERIFIED before the dialog is shown, so leaving without picking a
        // row keeps VERIFIED. For example, picking NEW stores NEW, while dismissing at once leaves
        // VERIFIED.
        b?.user?.device = "VERIFIED"

        CustomDialogs.newBuilder(context)
            .setButtonText("Current Device: ${b?.user?.device}")
            .addTextRow("NEW", null, false) { b?.user?.device = "NEW" }
            .addTextRow("VERIFIED", null, false) { b?.user?.device = "VERIFIED" }
            .addTextRow("Новый статус", null, false) { b?.user?.device = "Новый статус" }
            .setDismissListener(object : CustomDialogs.DismissCallback {
                override fun onDismiss() {
                    showMessageTypeDialog(b)
                }
            })
            .show()
    }

    fun showMessageTypeDialog(b: AuthResponse?) {
        // Works like the device dialog: the type is set to 1 up front, so closing without a choice
        // leaves 1.
        b?.message?.type = 1

        CustomDialogs.newBuilder(context)
            .setButtonText("Current MessageType: ${b?.message?.type}")
            .addTextRow("DIALOG_ERROR: 1", null, false) { b?.message?.type = 1 }
            .addTextRow("DIALOG_CALL: 2", null, false) { b?.message?.type = 2 }
            .addTextRow("DIALOG_DEPARTMENT: 3", null, false) { b?.message?.type = 3 }
            .addTextRow("Новый статус", null, false) { b?.message?.type = 0 }
            .setDismissListener(object : CustomDialogs.DismissCallback {
                override fun onDismiss() {
                    // Only at the end of the chain is b handed back, now holding all three edits.
                    presenter.updateMessageType(b)
                }
            })
            .show()
    }

    /**
     * Read on demand by both submit paths and by the confirmation check, so it always returns the
     * current field content.
     */
    override fun getPasswordText() =
        view?.findViewById<TintableEditText>(ViewIds.password_layout_set_password)?.text.toString()

    override fun getConfirmPassword() =
        requireView().findViewById<TintableEditText>(ViewIds.password_confirmation_set_password).text.toString()

    override fun showSmsFailedDialog() {
        CustomDialog.builder(context)
            .setResultWithTitleAndBody(R.string.authorization_send_sms_failed_title, R.string.invalid_user_blocked, false)
            .setPositive(getString(R.string.call_btn), object : CustomDialog.ActionListener {
                override fun onAction() {
                    callPhoneRes(R.string.support_phone_mobile)
                }
            })
            .setNegativeText(getString(R.string.authorization_cancel))
            .show()
    }

    override fun showPasswordError() {
        releaseClickHandler()
        // Shares this layout's error slot with showPatternError and the password stream, so
        // whichever runs last decides the shown message.
        requireView().findViewById<TextInputLayout>(ViewIds.input_layout_password_set_password).error =
            getString(R.string.card_block_error_password)
    }

    override fun showPatternError(show: Boolean) {
        // Passing true shows the pattern message and passing false clears it, which leaves an
        // error from showPasswordError untouched only if false is never sent.
        requireView().findViewById<TextInputLayout>(ViewIds.input_layout_password_set_password).error =
            if (show) getString(R.string.authorization_pattern_fail) else null
    }

    override fun showPasswordMismatch(show: Boolean) {
        releaseClickHandler()
        requireView().findViewById<TextInputLayout>(ViewIds.input_layout_confirmation_set_password).error =
            if (show) null else getString(R.string.authorization_set_password_mismatch)
    }

    override fun setNextEnabled(state: Boolean) {
        // Lets the presenter enable or disable Next. The send action on the confirmation field
        // does not check this state.
        requireView().findViewById<Button>(ViewIds.next_set_password).isEnabled = state
    }

    override fun showErrorSnackbar(msg: Message2) {
        // Releases the click handler before the base class shows the snackbar.
        releaseClickHandler()
        super.showErrorSnackbar(msg)
    }

    companion object Factory {
        @LayoutRes
        const val LAYOUT_ID = R.layout.n_fragment_set_password

        /**
         * Builds the fragment through serializableData instead of a constructor argument, because
         * onCreate reads userData back from there.
         */
        fun newInstance(userData: UserDataModelKt): SetPasswordFragment {
            val b = SetPasswordFragment()
            b.serializableData = userData
            return b
        }

        /**
         * Turns each emitted CharSequence into a String for the onNext lambdas of both text
         * streams.
         */
        private object TextToStringMapper : Function<CharSequence, String> {
            override fun apply(p0: CharSequence): String {
                return p0.toString()
            }

        }

        /**
         * Swallows every error. A stream that fails stops emitting and shows nothing to the user.
         */
        private object IgnoreErrorHandler : (Throwable) -> Unit {
            override fun invoke(p1: Throwable) = Unit
        }
    }
}
