/*
 * Provides a shared base for currency-rate screens: view inflation, navigation buttons to
 * terminals, offices and contacts, result and message dialogs, and display of selling rates. Rate
 * lists come in through showNotifications, which passes each entry to showCurrencyRate. That
 * method picks a text view by currency and fills a string resource with the rate. The three view
 * getters return null here, so rates appear only in subclasses that override them.
 */
package com.ixrerex.app.currency.rates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.CurrencyRateUGB
import com.ixrerex.app.ui.contacts.ContactsActivity
import com.ixrerex.app.ui.login.auth.AuthRouterKt
import com.ixrerex.app.ui.map.offices.OfficesActivity
import com.ixrerex.app.ui.map.terminals.TerminalsActivity
import com.ixrerex.app.view.CustomDialog
import java.util.Locale

abstract class BaseCurrencyRatesFragment : BaseFragment(), ResultDialogContract.View2 {

    /**
     * Inflates without attaching to the container, so the caller decides when the view is added,
     * while the container still supplies the context and layout parameters.
     */
    protected fun inflateView(container: ViewGroup?, layoutId: Int): View {
        return LayoutInflater.from(container?.context).inflate(layoutId, container, false)
    }

    /**
     * Null buttons are skipped, and each click runs only when isClickAllowed accepts the clicked
     * view.
     */
    protected fun setupNavigationButtons(atmBtn: View?, officesBtn: View?, contactsBtn: View?) {
        atmBtn?.setOnClickListener { if (isClickAllowed(it)) TerminalsActivity.launch(context) }
        officesBtn?.setOnClickListener { if (isClickAllowed(it)) OfficesActivity.showOffices(context) }
        contactsBtn?.setOnClickListener { if (isClickAllowed(it)) ContactsActivity.start(context) }
    }

    /**
     * Resolved on each access; throws IllegalArgumentException when the host activity does not
     * implement AuthRouterKt, including when the fragment has no activity.
     */
    protected val router: AuthRouterKt
        get() {
            val activity = activity
            if (activity is AuthRouterKt) {
                return activity
            } else {
                throw IllegalArgumentException("Activity must implements AuthRouterKt")
            }
        }

    override fun showDialogResultText(
        title: String,
        subtitle: String,
        isSuccess: Boolean,
        dismissListener: CustomDialog.DismissListener?
    ) {
        CustomDialog.builder(context)
            .setTitleSubtitleResultWithDismiss(title, subtitle, isSuccess, dismissListener)
            .show()
    }

    override fun showDialogResultRes(
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        isSuccess: Boolean,
        dismissListener: CustomDialog.DismissListener?
    ) {
        CustomDialog.builder(context)
            .setResultWithTitleBodyAndDismiss(titleRes, subtitleRes, isSuccess, dismissListener)
            .show()
    }

    fun showMessage(title: String?, subtitle: String?) {
        finishScreen()
        CustomDialog.builder(context)
            .setMessage(title, subtitle, false)
            .show()
    }

    /**
     * The phone is appended on a new line after the subtitle and also passed to dialPhone; a null
     * phone appears in the text as null.
     */
    fun showAccountDetails(title: String?, subtitle: String?, phone: String?) {
        finishScreen()
        CustomDialog.builder(context)
            .setMessage(title, "$subtitle \nТел: $phone", false)
            .setPositive(getString(R.string.authorization_call)) { dialPhone(phone) }
            .setNegative(getString(R.string.authorization_cancel))
            .show()
    }

    fun showContactInfo(title: String?, subtitle: String?) {
        finishScreen()
        CustomDialog.builder(context)
            .setMessage(title, subtitle, false)
            .setPositive(getString(R.string.start_offices)) { OfficesActivity.showOffices(context) }
            .setNegative(getString(R.string.authorization_cancel))
            .show()
    }

    /**
     * Entries are applied in list order, so a later entry for the same currency overwrites the
     * earlier text; only the selling rate is shown.
     */
    override fun showNotifications(notificationsList: List<CurrencyRateUGB>) {
        for (info in notificationsList) {
            val data = info.currencyData
            val currency = data.currency
            val rate = info.sellingRate
            showCurrencyRate(currency, rate)
        }
    }

    /**
     * For an unknown currency the view stays null, so nothing is written and the -1 string id is
     * never looked up.
     */
    private fun showCurrencyRate(currency: String, rate: Float) {
        var view: TextView? = null
        var resString = -1

        // Currency comes either as a letter code or as a numeric ISO code
        when (currency) {
            "EUR", "978" -> {
                view = getActionView()
                resString = R.string.start_currency_eur
            }

            "RUB", "643" -> {
                view = getSubtitleView()
                resString = R.string.start_currency_rur
            }

            "USD", "840" -> {
                view = getTitleView()
                resString = R.string.start_currency_usd
            }

            else -> {}
        }
        // Locale.US keeps a dot separator with two decimals in any device locale, so 27.5f becomes
        // 27.50.
        val rate = String.format(Locale.US, "%.2f", rate)
        if (null != view) {
            view.text = String.format(getString(resString), rate)
        }
    }

    /**
     * Returning null turns off rate display; subclasses override these getters to choose the USD,
     * RUB and EUR target views.
     */
    override fun getTitleView(): TextView? = null

    override fun getSubtitleView(): TextView? = null

    override fun getActionView(): TextView? = null
}
