/*
 * Shows a BankID login page in a WebView and passes its events on to a presenter and the router.
 * onViewCreated creates the presenter, sets up the WebView with a BankIdWebViewClient and loads
 * the URL held in serializableData. The client calls back into this fragment: received URIs go to
 * the presenter, while page loads and finished logins go to the router. Lifecycle calls are
 * forwarded to the WebView.
 */
package com.ixrerex.app.ui.login.auth.bankid

import com.ixrerex.app.view.dialog.Message2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.UserDataModelKt
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.n_fragment_bank_id_web_view.*

/** Предоставляет функционал окна BankID */
class BankIdWebFragment : BaseCurrencyRatesFragment(), BankIdContract.View, BankIdWebViewClient.ErrorHandler,
    BankIdWebViewClient.PageListener {
    // Assigned only in createPresenter, which must have run before onViewCreated or onDestroyView
    // use it.
    private lateinit var presenter: BankIdContract.Presenter

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = BankIdLoginPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflateView(container, LAYOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.create()

        bank_id_web_view.run {
            configureWebView(this)
        }

        // The cast throws if serializableData is missing or is not a String. newInstance supplies
        // the URL as that String.
        loadBankIdUrl(bank_id_web_view, serializableData as String )

        back_bt.setOnClickListener{
            router.goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Safe calls are used because the synthetic view reference can be null when no view
        // exists.
        bank_id_web_view?.onResume()
    }

    override fun onPause() {
        super.onPause()
        bank_id_web_view?.onPause()
    }

    override fun onDestroyView() {
        // Loading is stopped before the presenter is destroyed and before super tears down the
        // view.
        bank_id_web_view?.stopLoading()
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onUriReceived(uri: Uri) {
        presenter.onCallbackUri(uri)
    }

    override fun openUri(uri: Uri) {
        try {
            // If no installed app can handle the URI, the user sees a message that the chosen
            // bank's identification app is missing.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            showMessage("Додаток обраного Вами банка-ідентифікатора не встановлено", null)
        }
    }

    // The url is ignored, and a new default UserDataModelKt is submitted.
    override fun onLoginFinished(url: String) = router.submitUserData(UserDataModelKt())

     override fun onPageLoaded(url: String) {
        router.setPageLoaded(true)
    }

    override fun showErrorSnackbar(message: Message2) {
        releaseClickHandler()
        super.showErrorSnackbar(message)
    }

    override fun showDialog(title: Int, subtitle: Int) {
        // The screen is finished before the dialog is shown, and dismissing the dialog navigates
        // back.
        finishScreen()
        CustomDialog.builder(context)
            .setResultWithTitleAndBody(title, subtitle, false)
            .setDismissListener { router.goBack() }
            .show()
    }

     override fun showToast(title: Int, subtitle: Int) {
        finishScreen()
        showMessage(
            getString(title),
            getString(subtitle)
        )
    }

    private fun configureWebView(view: WebView) {
        view.settings.apply {
            // File and content access stay off, while JavaScript and DOM storage are on so the
            // page can run.
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = false
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        // This fragment serves as both the error handler and the page listener.
        view.webViewClient = BankIdWebViewClient(this, this)
    }

    private fun loadBankIdUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.n_fragment_bank_id_web_view

        fun newInstance(bankIdUrl: String): BankIdWebFragment {
            // The URL given here is the String that onViewCreated later reads from
            // serializableData.
            return BaseFragment.newInstance(BankIdWebFragment(), bankIdUrl) as BankIdWebFragment
        }
    }
}
