/*
 * Runs a BankID confirmation screen driven by BankIDPresenter. createPresenter builds the
 * presenter, onCreate starts it and onDestroy tears it down. The presenter pushes content through
 * showResponse, which fills the title, subtitle and body and only then wires the accept and cancel
 * buttons to onUserDecision(true) or onUserDecision(false). Network errors go to the base snackbar
 * and all other errors to a CustomDialog. The screen is left through close, navigateToStart or the
 * back button.
 */
package com.ixrerex.app.ui.deeplink

import android.view.View
import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.api.response.BankIdInfoResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.login.start.StartActivityKt
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog

class BankIDActivityKt : BaseActivity(), BankIDView,
    BankIDContract.Callback {

    companion object {
        private const val LAYOUT = R.layout.activity_bank_id
    }

    private lateinit var mPresenter: BankIDPresenter
    private var user: User? = null

    /**
     * Runs on each showResponse; setOnClickListener replaces earlier listeners, so repeated
     * responses do not stack handlers.
     */
    private fun initButtons() {
        ViewUtils.showView(findViewById<LinearLayout>(ViewIds.bottom_layout))

        findViewById<Button>(ViewIds.accept_bank_id_bt)?.setOnClickListener {
            mPresenter.onUserDecision(true)
        }

        findViewById<Button>(ViewIds.cancel_bank_id_bt)?.setOnClickListener {
            mPresenter.onUserDecision(false)
        }
    }

    override fun createPresenter(): UpdateView<*> {
        mPresenter = BankIDPresenter()
        return mPresenter
    }

    override fun showResponse(response: BankIdInfoResponse) {
        findViewById<AppCompatTextView>(ViewIds.title_tv)?.text = response.title
        findViewById<AppCompatTextView>(ViewIds.subtitle_tv)?.text = response.subtitle
        findViewById<AppCompatTextView>(ViewIds.body_tv)?.text = response.body
        initButtons()
    }

    override fun close() {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, unlike the back button, which finishes only this one.
        finishAffinity()
    }

    override fun setUser(user: User?) {
        this.user = user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mPresenter is lateinit, so super.onCreate must already have led to createPresenter by
        // this point, or this line throws.
        mPresenter.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun showErrorSnackbar(message: Message2) {
        // The passed message is changed in place before either branch, so both the snackbar and
        // the dialog see it as not retryable.
        message.isRetryable = false
        if (message.errorType == Message2.ErrorType.NETWORK) {
            super.showErrorSnackbar(message)
        } else {
            CustomDialog.builder(this@BankIDActivityKt)
                .setFromOption(message)
                .show()
        }
    }

    override fun initLayout() {
        // Set before setContentView so the content can be laid out behind the status bar.
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)

        setContentView(LAYOUT)
        findViewById<ImageButton>(ViewIds.back_bank_id_bt)?.setOnClickListener {
            finish()
        }
    }

    override fun useCustomTransition() = true

    override fun navigateToStart() {
        StartActivityKt.start(this@BankIDActivityKt)
        finish()
    }
}
