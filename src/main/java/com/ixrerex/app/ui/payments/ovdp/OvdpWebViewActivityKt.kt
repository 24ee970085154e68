/*
 * Shows a web page in a full-screen WebView whose address is a fixed base with a token from the
 * launch intent appended. launch stores the token in the intent extras, and initLayout reads it
 * back, builds the address and configures the WebView, so both must use the same key. The page
 * drives navigation through its URLs: handleUrl closes the activity on one marker and steps the
 * WebView back on another. These markers are checked on history updates, link overrides and page
 * starts. SSL errors cancel the load and show a dialog with the reason.
 */
package com.ixrerex.app.ui.payments.ovdp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.app.AppResources
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.CustomDialog

class OvdpWebViewActivityKt : BaseActivity() {
    /**
     * initLayout replaces this with the intent extra before the URL is built.
     */
    private var babyToken = "null"
    companion object {
        private var baseUrl = "https://ibgate.ukrgasbank.com/crutch/index.html?token="
        /**
         * Both markers are matched with contains, so they count anywhere in a URL, including its
         * fragment.
         */
        private var exitUrl = "/portfolio#back"
        private var goBackUrl = "#q=goback"

        private const val babyTokenKey = "baby_token"

        /**
         * Stores the token under babyTokenKey, the same key readBabyToken reads in the started
         * activity.
         */
        fun launch(activity: Activity, additionalToken: String) {
            val intent = Intent(activity, OvdpWebViewActivityKt::class.java).apply {
                val b = Bundle()
                b.putString(babyTokenKey, additionalToken)
                putExtras(b)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Pause and resume are forwarded to the WebView so it stops its work while the activity is in
     * the background; the ?. skips this if the view is not found.
     */
    override fun onPause() {
        super.onPause()
        findViewById<WebView>(AppResources.ViewIds.web_view_ovdp)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(AppResources.ViewIds.web_view_ovdp)?.onResume()
    }

    override fun initLayout() {
        setContentView(R.layout.activity_ovdp_webview)
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        // The token must be read before buildUrl runs, or the URL would carry the field's initial
        // value.
        readBabyToken()
        val webView = findViewById<WebView>(AppResources.ViewIds.web_view_ovdp)
        setupWebView(webView, buildUrl(babyToken))
    }

    private fun readBabyToken() {
        // A missing intent, missing extras or missing key yields an empty string rather than null.
        this.babyToken = intent?.extras?.getString(babyTokenKey).orEmpty()
    }

    private fun buildUrl(token: String): String {
        // The token is appended as it is: token abc gives the base address followed by abc.
        return "$baseUrl$token"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView, urlString: String) {
        webView.loadUrl(urlString)
        with(webView.settings) {
            allowContentAccess = true
            setAppCacheEnabled(false)
            setDatabaseEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = 2
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            javaScriptEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {

            // Catches URL changes made inside the page without a new load, such as in-page history
            // updates, which shouldOverrideUrlLoading does not see.
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                handleUrl(url)
            }

            // Does not call super; the handler is resolved inside showSslError.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                showSslError(handler, error)
            }

            // Both overloads route to handleUrl so the markers work across WebView versions;
            // returning true stops the WebView from loading that URL.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            // The web page signals closing the screen or stepping back through its URL.
            private fun handleUrl(url: String): Boolean {
                // The exit marker is checked first, so a URL that holds both markers closes the
                // screen. When neither marker matches, false lets the WebView load the URL.
                when {
                    url.contains(exitUrl) -> {
                        finish()
                        return true
                    }

                    url.contains(goBackUrl) -> {
                        webView.goBack()
                        return true
                    }
                }

                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (favicon != null) {
                    super.onPageStarted(view, url, favicon)
                }
                dismissDialog()
                // Checked again here because a page start can reach a marker URL that neither
                // override reported, such as the first loadUrl call.
                handleUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                finishScreen()
            }

            private fun showSslError(handler: SslErrorHandler, error: SslError) {
                // Any primary error not listed here falls back to a generic certificate message.
                val reason = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "Сертифікат ще не дійсний."
                    SslError.SSL_EXPIRED -> "Термін дії сертифіката минув."
                    SslError.SSL_IDMISMATCH -> "Невідповідність імені хосту сертифіката."
                    SslError.SSL_UNTRUSTED -> "Центру сертифікації не довіряють."
                    else -> "Помилка сертифіката SSL."
                }
                // The load is cancelled before the dialog appears, so the page never loads
                // whatever the user does. The dialog only reports the reason.
                handler.cancel()

                CustomDialog.builder(this@OvdpWebViewActivityKt)
                    .setTitleSubtitleResult("SSL Certificate Error", reason, false)
                    .setNegative("Скасувати") { }
                    .show()
            }
        }
    }

}
