/*
 * Shows a fixed remote terms page in a WebView, with no presenter behind the screen and a back
 * button that hands control to the router. onViewCreated configures the WebView settings first and
 * then loads the page. onPause and onResume forward the fragment lifecycle to the WebView, and
 * onDestroyView stops any load still running. No method keeps a WebView field; each looks it up by
 * id in the current view.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.terms

import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflate
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

class TermsVisaAliasFragment:BaseVisaAliasFragment(){

    companion object{

        @LayoutRes
        private const val layoutRes = R.layout.fragment_visa_alias_p2p_terms_web_view

        /**
         * The result of BaseFragment.instance is cast back, so a ClassCastException is thrown if
         * it returns anything other than a TermsVisaAliasFragment.
         */
        fun create(model: VisaAliasModelKt?): TermsVisaAliasFragment =
            BaseFragment.instance(TermsVisaAliasFragment(), model) as TermsVisaAliasFragment
    }

    // Only the remote terms page is shown, so local file and content access stay off.
    private fun configureWebView(webView: WebView?) {
        webView?.settings?.allowFileAccess = false
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        webView?.settings?.allowContentAccess = false
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptEnabled = true

    }

    private fun loadPage(webView: WebView?, url: String) {
        webView?.loadUrl(url)
    }

    /**
     * Returning null means no presenter backs this screen.
     */
    override fun createPresenter(): MvpPresenter<*>? {
        return null
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate(container, layoutRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configuration must come before loadPage so the page is fetched with JavaScript and DOM
        // storage on and file access off; both helpers accept a null WebView and then do nothing.
        configureWebView(view.findViewById(R.id.visa_alias_p2p_web_view))
        loadPage(view.findViewById(R.id.visa_alias_p2p_web_view), "https://www.bank.example/private/deposits/pravyla_obslugov/")
        view.findViewById<ImageButton>(R.id.back_bt).setOnClickListener {
            router.onBackPressed()
        }
    }


    /**
     * Pausing the WebView with the fragment suspends its work while the screen is hidden, and
     * onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        val webView = view?.findViewById<WebView>(R.id.visa_alias_p2p_web_view)
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        val webView = view?.findViewById<WebView>(R.id.visa_alias_p2p_web_view)
        webView?.onResume()
    }

    override fun onDestroyView() {
        // The WebView is looked up before super.onDestroyView, while view still returns the
        // layout.
        val webView = view?.findViewById<WebView>(R.id.visa_alias_p2p_web_view)
        webView?.stopLoading()
        super.onDestroyView()
    }

    override fun showErrorSnackbar(message: Message2) {
        releaseClickHandler()
        super.showErrorSnackbar(message)
    }
}
