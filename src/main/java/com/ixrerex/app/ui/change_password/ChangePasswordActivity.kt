/*
 * Hosts the steps of a password change: OldPasswordFragment first, then a dialog for the new
 * password, then OtpPasswordFragment holding that password. The first fragment moves the flow on
 * by calling navigateToNewPassword, the activity's only ChangePasswordRouter method. The dialog
 * stays open until the new password is strong and typed the same way twice. Cancel closes it and
 * leaves the first step on screen.
 */
package com.ixrerex.app.ui.change_password

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.ui.change_password.d.OldPasswordFragment
import com.ixrerex.app.ui.change_password.e.OtpPasswordFragment
import com.ixrerex.app.utils.NumberUtils

/**
 * Change password: the current password (OldPasswordFragment), then the new one twice, then the
 * SMS code that confirms it (OtpPasswordFragment).
 */
class ChangePasswordActivity : BaseActivity(), ChangePasswordRouter {

    override fun initLayout() {
        setContentView(R.layout.activity_change_password)
        // On recreation the restored fragment is already in the container, and this check keeps it
        // from being replaced by a fresh first step.
        if (supportFragmentManager.findFragmentById(CONTAINER) == null) {
            // Not added to the back stack, so back on this step finishes the activity.
            replaceFragment(OldPasswordFragment(), CONTAINER, false)
        }
    }

    override fun useCustomTransition() = true

    override fun navigateToNewPassword() {
        val newPassword = passwordField(R.string.change_password_new_hint)
        val repeatPassword = passwordField(R.string.change_password_repeat_hint)
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(R.dimen.change_password_dialog_padding)
            setPadding(padding, padding, padding, 0)
            addView(newPassword)
            addView(repeatPassword)
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.change_password_new_title)
            .setView(form)
            .setPositiveButton(R.string.authorization_next, null)
            .setNegativeButton(R.string.authorization_cancel, null)
            .create()
        dialog.setOnShowListener {
            // getButton returns the button only once the dialog is shown, which is why the click
            // listener is set here.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val password = newPassword.text.toString()
                when {
                    // Strength is checked before the match, so a weak password is flagged on the
                    // first field even when both fields agree.
                    !NumberUtils.isStrongPassword(password) ->
                        newPassword.error = getString(R.string.change_password_weak)
                    password != repeatPassword.text.toString() ->
                        repeatPassword.error = getString(R.string.authorization_set_password_mismatch)
                    else -> {
                        dialog.dismiss()
                        // The password goes to the code step as its argument. Because this step is
                        // on the back stack, back returns to the first step.
                        replaceFragmentFromRight(OtpPasswordFragment.newInstance(password), CONTAINER, true)
                    }
                }
            }
        }
        dialog.show()
    }

    private fun passwordField(hint: Int) = EditText(this).apply {
        setHint(hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    override fun onBackPressed() {
        // Back undoes one fragment step, and only on the first step does it close the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        private val CONTAINER = R.id.change_password_container

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
