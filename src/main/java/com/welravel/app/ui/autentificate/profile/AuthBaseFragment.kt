/*
 * Gives the business login steps shared behaviour: typed access to their LoginActivityMsb host,
 * and listeners that open the retail map and contact screens by class name. It also places
 * currency rate lines in the step's title, message or subtitle view, and runs a detachView hook as
 * the fragment's view is destroyed.
 */
package com.welravel.app.ui.autentificate.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixrerex.app.R
import com.welravel.app.ui.autentificate.LoginActivityMsb
import com.welravel.app.ui.base.BaseFragment
import java.util.Locale

/**
 * Base of the business login steps (login, password, SMS code), all hosted by LoginActivityMsb.
 */
abstract class AuthBaseFragment : BaseFragment(), ProfileContract.ProfileView {

    // A host other than LoginActivityMsb throws on every access.
    protected val navigation get() = getRouter()

    // Under another JVM name: PhoneLoginFragment's private router property compiles to getRouter().
    @JvmName("loginHost")
    protected fun getRouter(): LoginActivityMsb =
        activity as? LoginActivityMsb ?: throw IllegalArgumentException("Activity must be LoginActivityMsb")

    /**
     * ATM, offices and contacts open the retail part's screens, started by name like the host's
     * switch to the retail login. Null buttons get no listener.
     */
    protected fun setServiceButtons(atmBtn: View?, officesBtn: View?, contactsBtn: View?) {
        // A tap opens the screen only when throttleClick returns true for it.
        atmBtn?.setOnClickListener { if (throttleClick(it)) openByName(TERMINALS) }
        officesBtn?.setOnClickListener { if (throttleClick(it)) openByName(OFFICES) }
        contactsBtn?.setOnClickListener { if (throttleClick(it)) openByName(CONTACTS) }
    }

    // Only USD, EUR and RUB (by letter or numeric code) are shown: in the title, message and
    // subtitle view respectively, if the step has that view.
    protected fun setCurrencyRate(currency: String, rate: Float) {
        // For example, ("978", 41.5f) fills the message view from start_currency_eur with "41.50",
        // while "GBP" returns at else and changes no view.
        val (view, format) = when (currency) {
            "USD", "840" -> getTitleView() to R.string.start_currency_usd
            "EUR", "978" -> getMessageView() to R.string.start_currency_eur
            "RUB", "643" -> getSubtitleView() to R.string.start_currency_rur
            else -> return
        }
        // Locale.US keeps a dot as the decimal separator whatever the device language; when the
        // step has no such view (null), nothing is shown.
        view?.text = getString(format, String.format(Locale.US, "%.2f", rate))
    }

    protected fun showMessage(message: String) = showToast(message)

    // Turns the text into a link-like control that runs the action on a tap.
    protected fun TextView.makeClickable(action: () -> Unit) = setOnClickListener { action() }

    // The step detaches its presenter here when the view goes away.
    open fun detachView() {}

    override fun onDestroyView() {
        // Runs before super so that the step's detach work happens while its views still exist.
        detachView()
        super.onDestroyView()
    }

    private fun openByName(className: String) {
        // A detached fragment (null context) starts nothing; a name that resolves to no class
        // makes Class.forName throw ClassNotFoundException.
        context?.let { startActivity(Intent(it, Class.forName(className))) }
    }

    companion object {
        private const val TERMINALS = "com.ixrerex.app.ui.map.terminals.TerminalsActivity"
        private const val OFFICES = "com.ixrerex.app.ui.map.offices.OfficesActivity"
        private const val CONTACTS = "com.ixrerex.app.ui.contacts.ContactsActivity"
    }
}
