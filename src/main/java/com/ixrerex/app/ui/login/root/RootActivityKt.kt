/*
 * Shows a fullscreen root-warning screen that closes the whole task after a fixed delay. A long
 * press on the logo stops that countdown and swaps in RootDetailsFragment. The timer field is
 * shared by the scheduled action, the long-click handler and onDestroy, and it is null once the
 * timer has fired or the screen has been destroyed.
 */
package com.ixrerex.app.ui.login.root

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.utils.StatusBarUtils
import com.welravel.app.ui.base.utills.rx.DelayedRunner

class RootActivityKt : BaseActivity() {

    private var timer: DelayedRunner? = null

    companion object Launcher {
        /**
         * 10 * 1000 gives 10000 ms, so the task closes ten seconds after initLayout runs unless
         * the timer is cancelled first.
         */
        const val SPLASH_DELAY_MS = 10 * 1000

        fun start(context: Context): Unit {
            context.startActivity(Intent(context, RootActivityKt::class.java))
        }

    }

    /**
     * Cancelling here stops a still-pending action from calling finishAffinity on an activity that
     * is already gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null)
            timer!!.cancel()
        timer = null
    }

    override fun initLayout() {
        StatusBarUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        setContentView(R.layout.activity_root_screen)

        // Close the app once the delay runs out
        timer = DelayedRunner.create().scheduleAfter(SPLASH_DELAY_MS, object : DelayedRunner.DelayedAction{
            override fun run() {
                finishAffinity()
                timer = null
            }
        })

        findViewById<ImageView>(R.id.logo).let {
            it?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    if (timer != null)
                        timer?.cancel()
                    // The timer is cancelled but left non-null, so onDestroy cancels it a second
                    // time; returning false leaves the long press unconsumed.
                    replaceFragmentWithAnimation(RootDetailsFragment(), R.id.root_content_group, true)
                    return false
                }

            })
        }
    }

}
