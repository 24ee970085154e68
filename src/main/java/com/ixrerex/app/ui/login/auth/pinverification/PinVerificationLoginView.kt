/*
 * Fragment for the PIN step. It reads the sign-up data passed to newInstance, creates its
 * presenter, and forwards each PIN edit and each next tap to it. The presenter answers through
 * getPin, setNextEnabled and the result dialogs. On success, the same sign-up data goes on to the
 * router.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.UserDataModelKt

/**
 * Sign-up by card, after its number (CardNumberLoginFragment): the card's PIN. The password step
 * opens only when the bank accepts the card and PIN.
 */
class PinVerificationLoginView : BaseCurrencyRatesFragment(), PinVerificationLoginContract.View {

    var presenter: PinVerificationLoginContract.Presenter? = null
    private lateinit var userData: UserDataModelKt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // serializableData must hold the UserDataModelKt set by newInstance; anything else fails
        // this cast when the fragment is created.
        userData = serializableData as UserDataModelKt
    }

    /**
     * The reference is kept so that the listeners and the lifecycle methods below can reach the
     * presenter.
     */
    override fun createPresenter(): MvpPresenter<*>? = PinVerificationLoginPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateView(container, LAYOUT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create is paired with destroy in onDestroyView, so the presenter follows the lifetime of
        // the view rather than that of the fragment.
        presenter?.create()
        view.findViewById<EditText>(R.id.pin_et_login).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                presenter?.checkPin(s?.toString().orEmpty())
            }
        })
        view.findViewById<View>(R.id.next_pin_login).setOnClickListener { presenter?.submit(userData.pan, getPin()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.destroy()
    }

    /**
     * Returns an empty string when the view is gone or the field is empty.
     */
    override fun getPin(): String = view?.findViewById<EditText>(R.id.pin_et_login)?.text?.toString().orEmpty()

    override fun setNextEnabled(enabled: Boolean) {
        view?.findViewById<View>(R.id.next_pin_login)?.isEnabled = enabled
    }

    override fun openSetPassword() = router.submitUserData(userData)

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.n_fragment_pin_verification

        fun newInstance(userData: UserDataModelKt) = PinVerificationLoginView().also { it.serializableData = userData }
    }
}
