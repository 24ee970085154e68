/*
 * Shows a sign-up choice screen, built on the currency-rate fragment base, and sends the user to
 * the chosen flow. createPresenter builds a ChooseSignUpPresenter and keeps it in the presenter
 * field. onViewCreated starts that presenter and wires up the list, buttons and terms link, and
 * onDestroyView destroys it before the base teardown. The next button reads the type picked in the
 * SignUpAdapter and either shows a BankID notice or opens sign-up with the fragment's
 * serializableData. The three currency text views serve the base class as its title, subtitle and
 * action views.
 */
package com.ixrerex.app.ui.login.auth.choosesignup

import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.ui.login.auth.choosesignup.adapter.SignUpAdapter
import com.ixrerex.app.ui.login.auth.choosesignup.CurrencyRateView.CurrencyRatePresenter
import com.ixrerex.app.ui.login.auth.choosesignup.CurrencyRateView.CurrencyRateViewContract
import com.ixrerex.app.utils.BrowserUtils
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.n_fragment_choose_sign_up.*

class ChooseSignUpFragmentKt : BaseCurrencyRatesFragment(), CurrencyRateViewContract {

    // Assigned only in createPresenter; onViewCreated and onDestroyView read it, so they throw
    // UninitializedPropertyAccessException if createPresenter has not run first.
    private lateinit var presenter: CurrencyRatePresenter

    // One adapter per fragment; setupSignUpList attaches it to the list, so the next button reads
    // the same selection the list shows.
    private val adapter = SignUpAdapter()

    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.n_fragment_choose_sign_up

        fun newInstance(userData: UserDataModelKt): ChooseSignUpFragmentKt {
            // The cast throws ClassCastException unless BaseFragment.instance returns a
            // ChooseSignUpFragmentKt.
            return BaseFragment.instance(ChooseSignUpFragmentKt(), userData) as ChooseSignUpFragmentKt
        }
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // also stores the new presenter in the field and still returns it to the caller.
        return ChooseSignUpPresenter().also { presenter = it }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflateView(container, LAYOUT)
    }

    override fun onDestroyView() {
        // The presenter is destroyed before the base class tears the view down.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is started before the list, buttons and terms link are set up.
        presenter.create()
        setupSignUpList()
        setupButtons()
        setupTermsLink()
    }

    // Maps the base class's title, subtitle and action views onto the three currency text views.
    override fun getTitleView(): TextView? = currency_usd

    override fun getSubtitleView(): TextView? = currency_rur

    override fun getActionView(): TextView? = currency_eur

    private fun setupButtons() {
        // The relogin button logs out through the router without throttling; the next button goes
        // through setClickAction.
        relogin_bt.setOnClickListener { router.logout() }
        setClickAction(next_sign_up_bt, object : ViewClickThrottle.ClickAction {
            override fun run() {
                // Type 1 first shows the BankID notice; the others go on with sign-up directly
                when (adapter.selectedSignUpType()) {
                    1 -> showBankIdInfo()
                    2 -> router.openSignUp(serializableData as UserDataModelKt, true)
                    else -> router.openSignUp(serializableData as UserDataModelKt, true)
                }
            }
        })
    }

    private fun setupSignUpList() {
        sign_up_list.adapter = adapter
    }

    private fun setupTermsLink() {
        val spanStr = SpannableString(getString(R.string.terms))
        // Underline the terms text from offset 51 to its end
        spanStr.setSpan(UnderlineSpan(), 51, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For a terms string of length 80, the underline covers characters 51 through 79; a string
        // shorter than 51 characters makes setSpan throw IndexOutOfBoundsException.
        terms_otp_login.text = spanStr
        // A tap on the terms text opens a fixed external page in the browser, throttled in the
        // same way as the next button.
        setClickAction(terms_otp_login, object : ViewClickThrottle.ClickAction {
            override fun run() {
                BrowserUtils.openUrl(context, "https://www.bank.example/private/card_and_current_accounts/cards/public/")
            }
        })
    }

    private fun showBankIdInfo() {
        // Only the positive button has a listener, so cancelling just closes the dialog and stays
        // on this screen.
        CustomDialog.builder(context)
                .setIcon(R.drawable.ic_bankid_logo)
                .setIconBackground(R.color.transparent)
                .setBodyTextGravity("Послуга ідентифікації безкоштовна. Для реєстрації засобами Системи BankID НБУ будуть запитані наступні дані:\n" +
                        "• ПІБ\n" +
                        "• Ідентифікаційний номер\n" +
                        "• Дата народження\n" +
                        "• Стать\n" +
                        "• Адреса реєстрації та проживання\n" +
                        "• Паспортні дані",
                        Gravity.START)
                .setPositiveButton("Добре", object : CustomDialog.ActionListener {
                    override fun onAction() {
                        // Confirming the notice starts the BankID flow through the router.
                        router.openBankId()
                    }
                })
                .setNegativeText("Відмінити")
                .show()
    }

    override fun showErrorSnackbar(message: Message2) {
        // Releases the click handler before the base class shows the error.
        releaseClickHandler()
        super.showErrorSnackbar(message)
    }
}
