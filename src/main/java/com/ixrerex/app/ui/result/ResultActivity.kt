/*
 * Takes a Message2 through start and renders it, with a default for each missing field. Whatever
 * the button says, it only finishes this screen.
 */
package com.ixrerex.app.ui.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.app.R
import com.ixrerex.app.view.dialog.Message2

/**
 * Full-screen result of a failed request (BaseActivity/BaseFragment.showErrorDialog): the message's
 * title and subtitle, and one button that closes the screen.
 */
class ResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        val message = intent.getSerializableExtra(MESSAGE_KEY) as Message2?
        findViewById<TextView>(R.id.title)?.text = message?.title ?: getString(R.string.result_error)
        findViewById<TextView>(R.id.subtitle)?.text = message?.subtitle ?: getString(R.string.result_try_later)
        findViewById<Button>(R.id.ok)?.let { ok ->
            ok.text = message?.actionText ?: getString(if (message?.isRetryable == true) R.string.result_try_again else R.string.close)
            ok.setOnClickListener { finish() }
        }
    }

    companion object {
        const val MESSAGE_KEY = "result_message"

        @JvmStatic
        fun start(context: Context?, message: Message2?) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, ResultActivity::class.java).putExtra(MESSAGE_KEY, message)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
            // Activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
