/*
 * Shows a web-based credit page in a WebView. The screen is started with a phone number, asks its
 * presenter for a credit card token, and then loads a URL built from the start address, the phone
 * and the token. A WebViewClient watches each URL and closes the screen on a success or go-back
 * marker. initLayout must run after createPresenter, because it calls the lateinit presenter.
 */
package com.ixrerex.app.ui.guest.orderCredit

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
import androidx.core.app.ActivityCompat
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.activity_order_credit.*

class OrderCreditActivityKt : BaseActivity(), OrderCreditContract.OrderCreditView {

    // Set only in createPresenter; reading it before that throws, since it is lateinit.
    private lateinit var mPresenter: OrderCreditContract.OrderCreditPresenterContract
    companion object {
        private val urlStart = "https://credit.lender.example/"
        /**
         * Matched with contains, so these markers count anywhere in a URL.
         */
        private val urlSuccess = "#q=success"
        private val urlGoBack = "#q=goback"

        const val PHONE_KEY = "phone_key"

        /**
         * The phone travels in the extras under PHONE_KEY, and readPhoneExtra reads it back.
         */
        fun start(activity: Activity, reqestCode: Int, phone: String) {
            val intent = Intent(activity, OrderCreditActivityKt::class.java)
            val bundle = Bundle()
            bundle.putString(PHONE_KEY, phone)
            intent.putExtras(bundle)
            ActivityCompat.startActivityForResult(activity, intent, reqestCode, null)
        }

    }
    private var phone: String? = null
    private lateinit var urlWithPhone: String
    // Needs readPhoneExtra to have run first; for example, phone 123 and token abc give urlStart
    // followed by 123?credit_card_token=abc.
    private fun buildCreditUrl(creditCardToken: String): String {
        return urlStart + phone + "?credit_card_token=" + creditCardToken
    }

    override fun createPresenter(): OrderCreditContract.OrderCreditPresenterContract {
        mPresenter = OrderCreditPresenter()
        return mPresenter
    }

    // The page loads only after a token arrives, so a failed token request leaves the WebView
    // empty.
    override fun onCreditCardToken(creditCardToken: String) {
        val url = buildCreditUrl(creditCardToken)
        loadCreditPage(url)
    }

    override fun onBackPressed() {
        // The first check is true when the URL is null or starts with urlWithPhone, which itself
        // begins with urlStart, so the screen closes for any URL under urlStart, ignoring case; a
        // page on another host steps back in WebView history instead.
        if (webview_order.url?.startsWith(urlWithPhone, true) != false
            || webview_order.url?.startsWith(urlStart, true) == true) {
            super.onBackPressed()
        } else {
            webview_order.goBack()
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_order_credit)
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        readPhoneExtra()
        mPresenter.getCreditCardToken()
    }

    // Falls back to urlStart when no phone was passed, so back handling still has a prefix to
    // compare.
    private fun readPhoneExtra() {
        phone = intent?.extras?.getString(PHONE_KEY)
        urlWithPhone = if (phone != null)
            urlStart + phone
        else
            urlStart
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadCreditPage(url: String) {
        onMessageShown(url)
        webview_order.loadUrl(url)

        // Enables JavaScript and DOM storage and sets LOAD_NO_CACHE, so pages are not served from
        // the cache.
        webview_order.settings.apply {
            allowContentAccess = true
            setAppCacheEnabled(false)
            setDatabaseEnabled(true)
            setLoadWithOverviewMode(true)
            useWideViewPort = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            javaScriptEnabled = true
        }

        webview_order.webViewClient = object: WebViewClient() {
            // Closes the screen once the page reports success or asks to go back.
            private fun handleUrl(url: String): Boolean {
                // Always returns false, so the WebView keeps loading the URL itself; the two
                // markers are checked separately, and on success 102 goes to setResultWithCode
                // before the screen finishes.
                if (url.contains(urlSuccess)) {
                    setResultWithCode(102)
                    this@OrderCreditActivityKt.finish()
                }
                if (url.contains(urlGoBack)) {
                    this@OrderCreditActivityKt.finish()
                }
                return false
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrl(request.url.toString())
            }

            // super runs only when a favicon is present; handleUrl also checks the first URL of
            // each load.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (favicon != null) {
                    super.onPageStarted(view, url, favicon);
                }
                dismissDialog()
                handleUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                finishScreen()
            }

            // Also sees history changes that may not start a new page, such as a change of
            // fragment.
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                handleUrl(url)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Both dialog buttons cancel the handler, so the page is never loaded after a
                // certificate error.
                val errorMessage = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "Сертифікат ще не дійсний."
                    SslError.SSL_EXPIRED -> "Термін дії сертифіката минув."
                    SslError.SSL_IDMISMATCH -> "Невідповідність імені хосту сертифіката."
                    SslError.SSL_UNTRUSTED -> "Центру сертифікації не довіряють."
                    else -> "Помилка сертифіката SSL."
                }
                CustomDialog.builder(this@OrderCreditActivityKt)
                    .setContent(
                        "SSL Certificate Error",
                        "$errorMessage\nСторінку не буде завантажено.",
                        false
                    )
                    .setPositiveButton("OK", object : CustomDialog.ActionListener {
                        override fun onAction() {
                            handler.cancel()
                        }
                    }).setNegativeButton("Скасувати", object : CustomDialog.ActionListener {
                        override fun onAction() {
                            handler.cancel()
                        }
                    }).show()
            }

        }

    }
}
