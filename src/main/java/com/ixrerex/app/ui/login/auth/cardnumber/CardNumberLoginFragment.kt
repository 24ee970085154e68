/*
 * Card-number login screen: each edit of card_number_et_login hides error_otp_login and asks the
 * presenter to re-check the number, and the presenter answers through setEnabled, which turns
 * next_pan_login on or off. Pressing next stores the entered text in userData.pan and routes to
 * PIN verification. The keyboard send action presses next only when CardUtils.hasSixteenDigits
 * accepts the text. userData is passed in as serializableData by newInstance and is read back in
 * onCreate.
 */
package com.ixrerex.app.ui.login.auth.cardnumber

import com.ixrerex.app.view.dialog.Message2
import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.utils.CardUtils
import com.ixrerex.app.utils.TextHelper
import com.ixrerex.app.utils.ViewUtils
import kotlinx.android.synthetic.main.n_fragment_card_number.*

class CardNumberLoginFragment : BaseCurrencyRatesFragment(),
    CurrencyRatesContract.RatesView {

    // Assigned from serializableData in onCreate, so the fragment must be built through
    // newInstance; without a UserDataModelKt there, the cast in onCreate throws.
    private lateinit var userData: UserDataModelKt

    private lateinit var presenter: CurrencyRatesContract.RatesPresenter

    // Returns the card number exactly as typed, untrimmed; the presenter trims it before
    // validating, but the next button stores it unchanged in userData.pan.
    override fun getTitle(): String {
        return card_number_et_login?.text.toString()
    }

    // The presenter calls this with the result of CardUtils.isValidCard, so next_pan_login is
    // enabled only while the trimmed text passes that check.
    override fun setEnabled(enabled: Boolean) {
        next_pan_login?.isEnabled = enabled
    }

    override fun onRefresh() {
        router.openNextStep(userData, true)
    }

    //region View setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userData = serializableData as UserDataModelKt
    }

    override fun createPresenter(): MvpPresenter<*> {
        presenter = CardNumberLoginPresenter()
        return presenter
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateView(container, LAYOUT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the presenter together with the view, pairing with presenter.create() in
        // onViewCreated.
        presenter.destroy()
    }

    //endregion

    //region Setup UI

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the text observer subscribes, because every text change
        // calls presenter.onConfirm.
        presenter.create()
        setupCardNumberInput()
        setupActionButtons()
        observeCardNumberInput()
        setupLogoutListener()
        setupNextButton()
    }

    private fun setupNextButton() {
        setClickAction(next_pan_login) {
            userData.pan = getTitle()
            router.openPinVerification(userData)
        }
    }

    private fun setupCardNumberInput() {
        TextHelper.setSendActionListener(card_number_et_login) {
            // The send shortcut fires only for text that passes hasSixteenDigits; for any other
            // input the action does nothing and the user must tap next.
            if (CardUtils.hasSixteenDigits(getTitle())) {
                next_pan_login?.callOnClick()
            }
        }

    }

    private fun setupActionButtons() {
        setupNavigationButtons(
            atmBtn = atm_btn,
            officesBtn = offices_btn,
            contactsBtn = contacts_btn
        )
    }

    private fun observeCardNumberInput() {
        addDisposable(
            RxTextView
                .textChanges(card_number_et_login)
                .subscribe {
                    ViewUtils.makeInvisible(error_otp_login)
                    // Runs on every text change, so the next button's enabled state always follows
                    // the current input.
                    presenter.onConfirm()
                }
        )

        card_number_et_login.requestFocus()
    }


    private fun setupLogoutListener() {
        logout_otp_login.setOnClickListener {
            router.logout()
        }
    }

    override fun showErrorSnackbar(message: Message2) {
        releaseClickHandler()
        super.showErrorSnackbar(message)
    }

    override fun detachPresenter() {
        // If createPresenter has not yet assigned presenter, reading the lateinit would throw, so
        // detaching is skipped in that case.
        if (::presenter.isInitialized) {
            presenter.detachView(this)
        }
    }

    //endregion

    companion object Factory {

        @LayoutRes
        @JvmField
        val LAYOUT = R.layout.n_fragment_card_number

        /**
         * Stores userData as serializableData so that onCreate can read it back.
         */
        fun newInstance(userData: UserDataModelKt) = CardNumberLoginFragment().also {
            it.serializableData = userData
        }
    }

}
