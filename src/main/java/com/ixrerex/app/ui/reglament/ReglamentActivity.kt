/*
 * The notice is built from an optional item passed through start, with a string resource or empty
 * text for anything missing. Every exit also closes the activities below it in the task instead of
 * returning to them.
 */
package com.ixrerex.app.ui.reglament

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.app.R
import com.ixrerex.app.model.ReglamentItem

/**
 * Blocking maintenance notice (OVERALL section not working): the server's message and date; the
 * button closes the app.
 */
class ReglamentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reglament)
        val item = intent.getSerializableExtra(ITEM_KEY) as ReglamentItem?
        findViewById<TextView>(R.id.title_text)?.setText(R.string.reglament_title)
        findViewById<TextView>(R.id.body_text)?.text = item?.message ?: getString(R.string.reglament_subtitle)
        findViewById<TextView>(R.id.footer_text)?.text = item?.date.orEmpty()
        findViewById<Button>(R.id.agree_button)?.let {
            it.setText(R.string.reglament_ok)
            // finishAffinity also finishes the activities below this one in the task, so no
            // section behind the notice stays reachable.
            it.setOnClickListener { finishAffinity() }
        }
    }

    /**
     * Back does the same as the button rather than returning to the screen below.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    companion object {
        const val ITEM_KEY = "ReglamentActivity"

        @JvmStatic
        fun start(item: ReglamentItem?, context: Context) {
            val intent = Intent(context, ReglamentActivity::class.java).putExtra(ITEM_KEY, item as java.io.Serializable?)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
