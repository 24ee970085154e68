/*
 * Shows a web page inside the app and closes itself or navigates back when the page's URL carries
 * a marker fragment. The start method puts a token into the launch intent. On layout, the activity
 * reads that token, appends it to a fixed address and loads the result in a WebView. Every
 * navigation hook sends the URL through one checker, which reacts to the success or go-back
 * fragment. A certificate error opens a dialog whose two buttons resolve the pending handler. The
 * activity passes its resume and pause events on to the WebView.
 */
package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.app.R
import com.ixrerex.app.AppResources
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.CustomDialog

class SwiftWebViewActivityKt : BaseActivity() ,SwiftWebContract.SwiftWebView {
    private lateinit var mPresenter: SwiftWebContract.SwiftWebPresenter
    /**
     * The default is replaced in initLayout before the URL is built, so buildUrl never sees this
     * default.
     */
    private var babyToken: String = "null"

    companion object {
        private val baseUrl = "https://webapp.example/bots/index.html?name=swift_history&allowAppBar=true&allowBackButton=true&lang=uk&babyToken="
        private val successSuffix = "#q=success"
        private val goBackSuffix = "#q=goback"
        private const val BABY_TOKEN_KEY = "baby_token"

        /**
         * The token is stored under BABY_TOKEN_KEY, which is where readBabyToken looks for it
         * later.
         */
        fun start(activity: Activity, additionalToken: String) {
            val intent = Intent(activity, SwiftWebViewActivityKt::class.java)
            val bundle = Bundle()
            bundle.putString(BABY_TOKEN_KEY, additionalToken)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * The token is appended as it is, with no encoding, so the token "abc" gives an address ending
     * in "babyToken=abc".
     */
    private fun buildUrl(babyToken: String): String {
        return baseUrl + babyToken
    }

    /**
     * A missing intent, extras bundle or key gives an empty string, so the address then ends in
     * "babyToken=" with no value.
     */
    private fun readBabyToken() {
        babyToken = intent?.extras?.getString(BABY_TOKEN_KEY) ?: ""
    }

    /**
     * As a side effect, the new presenter is also kept in mPresenter.
     */
    override fun createPresenter(): SwiftWebContract.SwiftWebPresenter {
        return SwiftWebPresenterImpl().also { mPresenter = it }
    }

    /**
     * setContentView must run before setupWebView looks up the WebView, and the token must be read
     * before the URL is built.
     */
    override fun initLayout() {
        setContentView(R.layout.activity_swift_webview)
        StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        readBabyToken()
        setupWebView(buildUrl(babyToken))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        findViewById<WebView>(AppResources.ViewIds.webview_swift).loadUrl(url)
        // The cache is turned off, so every load goes to the network, and JavaScript and DOM
        // storage are turned on for the page's scripts.
        findViewById<WebView>(AppResources.ViewIds.webview_swift).settings.apply {
            setAllowContentAccess(true)
            setAppCacheEnabled(false)
            setDatabaseEnabled(true)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            javaScriptEnabled = true
        }

        findViewById<WebView>(AppResources.ViewIds.webview_swift).webViewClient = object : WebViewClient() {
            // The page signals completion and back navigation through URL fragments.
            private fun handleUrl(url: String): Boolean {
                // The two checks are independent, and they match a fragment anywhere in the URL,
                // so a URL that holds both markers both finishes the activity and triggers back
                // navigation.
                if (url.contains(successSuffix)) {
                    finish()
                }
                if (url.contains(goBackSuffix)) onBackPressed()
                // The result is always false, so the WebView loads every URL itself and the
                // checker acts only through its side effects.
                return false
            }

            // This runs on every history update, so the same URL may be checked here and again in
            // the loading hooks.
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                handleUrl(url)
            }

            // The request-based overload serves newer platform levels, and the string overload
            // below serves older ones.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrl((request.url.toString()))
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // The superclass is called only when a favicon is present, but the URL is checked
                // in every case.
                favicon?.let { super.onPageStarted(view, url, it) }
                handleUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Lets the user decide whether to continue despite the certificate error.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Errors not listed here get the generic message, and every message ends with the
                // same question asking whether to continue.
                val message = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "Сертифікат ще не дійсний."
                    SslError.SSL_EXPIRED -> "Термін дії сертифіката минув."
                    SslError.SSL_IDMISMATCH -> "Невідповідність імені хоста сертифіката."
                    SslError.SSL_UNTRUSTED -> "Центру сертифікації не довіряють."
                    else -> "Помилка сертифіката SSL."
                } + "\nБажаєте все одно продовжити?"

                // The handler stays pending until the user picks a button: the positive button
                // proceeds and the negative button cancels.
                CustomDialog.builder(this@SwiftWebViewActivityKt)
                    .setContent("SSL Certificate Error", message, false)
                    .setPositiveButton("Продовжити", ProceedCallback(handler))
                    .setNegativeButton("Скасувати", CancelCallback(handler))
                    .show()
            }
        }
    }

    /**
     * The safe call skips the forward when the view lookup returns null.
     */
    override fun onResume() {
        super.onResume()
        findViewById<WebView>(AppResources.ViewIds.webview_swift)?.onResume()
    }

    /**
     * Pausing here also pauses the WebView's processing while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        findViewById<WebView>(AppResources.ViewIds.webview_swift)?.onPause()
    }
}
