/*
 * Watches the BankID WebView's navigation and reports to two listeners. Every URL the page tries
 * to open passes through handleUri, and finished pages go to PageListener.onPageLoaded. SSL errors
 * and main-frame load errors go to ErrorHandler as string resource ids.
 */
package com.ixrerex.app.ui.login.auth.bankid

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.app.R

/**
 * WebView client of the BankID page: the callback URL is handed to the screen instead of being
 * loaded, links the WebView can't open (a bank's app) go to the system, SSL errors are cancelled and
 * reported.
 */
class BankIdWebViewClient(
    private val errorHandler: ErrorHandler,
    private val pageListener: PageListener,
) : WebViewClient() {

    interface ErrorHandler {
        fun showDialog(title: Int, subtitle: Int)

        fun showToast(title: Int, subtitle: Int)
    }

    interface PageListener {
        fun onUriReceived(uri: Uri)

        fun openUri(uri: Uri)

        fun onPageLoaded(url: String)
    }

    /**
     * Both overloads go through handleUri, so newer and older WebView versions route URLs the same
     * way.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUri(request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUri(Uri.parse(url))

    private fun handleUri(uri: Uri): Boolean {
        // The callback prefix is checked before the scheme, so a callback URL is never loaded by
        // the WebView; returning true stops the load.
        if (uri.toString().startsWith(BankIdLoginPresenter.BANKID_CALLBACK_CLIENT_URL)) {
            pageListener.onUriReceived(uri)
            return true
        }
        val scheme = uri.scheme?.lowercase()
        // Any other scheme, and a URI with none (null equals neither), leaves the WebView through
        // openUri.
        if (scheme != "http" && scheme != "https") {
            pageListener.openUri(uri)
            return true
        }
        // Plain http and https pages load in the WebView.
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageListener.onPageLoaded(url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // cancel stops the load instead of going on past the bad certificate.
        handler.cancel()
        errorHandler.showDialog(R.string.bank_id_ssl_error_title, R.string.bank_id_ssl_error_subtitle)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of images, scripts and other subresources are ignored; only a failure of the
        // page itself raises the toast.
        if (request.isForMainFrame) {
            errorHandler.showToast(R.string.bank_id_load_error_title, R.string.bank_id_load_error_subtitle)
        }
    }
}
