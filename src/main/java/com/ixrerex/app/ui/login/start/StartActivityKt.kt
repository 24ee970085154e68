/*
 * Runs the splash screen. The activity creates its presenter and asks it to check for an update
 * whenever data is reloaded. It pulses the logo while that check runs. Results come back through
 * the view callbacks: errors stop the pulse, showLoading offers a retry-or-close dialog, and
 * openAuthScreen hands over to the auth screen. A retry restarts the pulse before checking again,
 * so the pulse and the request stay paired.
 */
package com.ixrerex.app.ui.login.start

import android.content.Context
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.ui.login.auth.AuthActivityKt
import com.ixrerex.app.ui.login.start.StartContract.StartPresenter
import com.ixrerex.app.ui.login.start.StartContract.StartView
import com.ixrerex.app.view.CustomDialog

class StartActivityKt : BaseActivity(), StartView {

    private lateinit var presenter: StartPresenter

    override fun onResume() {
        super.onResume()
    }

    override fun initLayout() {
        // This reads the lateinit presenter, so createPresenter must already have run or it
        // throws. Currency loading starts before the layout is set.
        presenter.create()
        setContentView(LAYOUT)
    }

    override fun createPresenter(): StartPresenter {
        presenter = StartPresenterImpl()
        return presenter
    }

    override fun reloadData() {
        presenter.checkForUpdate()
    }

    override fun onNetworkError(): Boolean {
        // This only ends the pulse so the logo stops signalling work; nothing else is undone here.
        stopLogoAnimation()
        return false
    }

    override fun onServerError(
        error: Int,
        responseBody: String,
    ): Boolean {
        stopLogoAnimation()
        return false
    }

    override fun showLoading() {
        stopLogoAnimation()
        // The dialog can't be dismissed by the user without a choice being made in code paths
        // shown: Repeat restarts the pulse and the check, Close ends the activity.
        CustomDialog.builder(this)
            .setTitleAndSubtitle(R.string.error_no_connection_title, R.string.error_no_connection_subtitle_2, false)
            .setPositiveButton(getString(R.string.repeat)) { startLoading() }
            .setNegativeButton(getString(R.string.close)) { finish() }
            .show()
    }

    override fun openAuthScreen() {
        AuthActivityKt.start(this)
        // Finishing removes the splash from the back stack, so pressing back from auth does not
        // return here.
        finish()
    }

    private fun startLoading() {
        startLogoAnimation()
        presenter.checkForUpdate()
    }

    private fun startLogoAnimation() {
        val logoView = findViewById<ImageView>(R.id.app_logo)
        // Logo pulses (fades out and back in) until loading ends
        AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = REPEAT_DURATION
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }.also { alphaAnimation ->
            logoView?.startAnimation(alphaAnimation)
        }
    }

    private fun stopLogoAnimation() {
        findViewById<ImageView>(R.id.app_logo)?.clearAnimation()
    }

    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.activity_splash_screen
        const val REPEAT_DURATION = 1000L

        fun start(context: Context) {
            val intent = Intent(context, StartActivityKt::class.java)
            context.startActivity(intent)
        }
    }
}
