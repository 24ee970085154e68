/*
 * Static helpers for the email prompts: a banner that depends on whether the user has an email, a
 * weekly reminder check, plain message and confirm dialogs, and an email input dialog built on
 * CustomDialog. showChangeEmailDialog, showInvoiceEmailDialog and showSendEmailDialog differ only
 * in title and button text, and all three go through showEmailDialog. On confirm, that dialog
 * copies the entered text onto the User only when it had no email, then hands the text to the
 * caller's listener.
 */
package com.ixrerex.app.ui.main.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.model.User;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.view.CustomDialog;

import java.util.Calendar;

public class EmailDialogs {
    /**
     * Changes the given User in place and keeps any email it already has; a null user is skipped.
     */
    private static void saveEmailIfMissing(User user, String email){
        if(user != null && TextUtils.isEmpty(user.getEmail())){
            user.setEmail(email);
        }
    }

    public static void bindBanner(BannerView v, User user,
                                  @Nullable View.OnClickListener doneListener,
                                  @Nullable View.OnClickListener closeListener){
        // A null banner is ignored. Otherwise the banner is shown in both branches, and click
        // listeners are attached only for a non-null user whose email is empty.
        if (v == null){
            return;
        }
        if(user !=null && BrowserUtils.isEmpty(user.getEmail())){
            v.show();
            v.setClickListeners(doneListener,closeListener);
        }else {
            v.show();
        }
    }



    // Due once at least a week has passed since the last reminder.
    public static boolean isEmailReminderDue(User user, long lastReminderTime){
        // Example: with lastReminderTime 0 and no email, the reminder is due. A reminder sent six
        // days ago leaves a gap under WEEK_IN_MILLIS and returns false.
        long now = Calendar.getInstance().getTimeInMillis();
        return user != null
                && BrowserUtils.isEmpty(user.getEmail())
                && now - lastReminderTime >= DateUtils.WEEK_IN_MILLIS;
    }

    public static void showMessage(Context context, int messageRes, boolean cancellable) {
        CustomDialog.builder(context)
                .message(messageRes, cancellable)
                .show();
    }

    public static void showConfirmDialog(Context context, int titleRes, int messageRes,
                                         String msgArg, boolean cancellable) {
        // messageRes is formatted with msgArg through getString, so that string is expected to
        // hold one format placeholder.
        CustomDialog.builder(context)
                .setTitleAndMessage(context.getString(titleRes), context.getString(messageRes,
                        msgArg), cancellable)
                .show();
    }

    public static void showChangeEmailDialog(Activity activity,
                                             User user,
                                             CustomDialog.TextConfirmListener listener) {
        showEmailDialog(activity, R.string.dialog_change_email, user, R.string.save, listener);
    }

    public static void showInvoiceEmailDialog(Activity activity,
                                              User user,
                                              CustomDialog.TextConfirmListener listener) {
        showEmailDialog(activity, R.string.dialog_email_for_invoice, user, R.string.send, listener);
    }

    public static void showSendEmailDialog(Activity activity,
                                           User user,
                                           CustomDialog.TextConfirmListener listener) {
        showEmailDialog(activity, R.string.dialog_fill_email, user, R.string.send, listener);
    }
    /**
     * Enables the positive button only while the current text passes Validator.isValidEmail. Null
     * text is checked as an empty string, which fails.
     */
    private static void updateButtonState(CharSequence text, Button button) {
        if (button != null) {
            button.setEnabled(Validator.isValidEmail(text != null ? text.toString() : ""));
        }
    }
    public static void showEmailDialog(Activity activity,
                                       @StringRes Integer title,
                                       User user,
                                       @StringRes Integer btnText,
                                       CustomDialog.TextConfirmListener listener) {

        // The input is prefilled with the user's current email, or null when user is null, and the
        // fill-email string is passed alongside it. listener is called directly, so it must not be
        // null, and btnText is unboxed by getString.
        CustomDialog.builder(activity)
                .setIcon(R.drawable.ic_email_dialog)
                .setTitle(title)
                .setTextChangeListener((s, b, v) -> updateButtonState(s, b))
                .setInputAndConfirm(user != null ? user.getEmail() : null, activity.getString(R.string.dialog_fill_email),
                        text -> {
                            saveEmailIfMissing(user, text);
                            listener.onTextConfirm(text);
                        })
                .setPositiveText(activity.getString(btnText))
                .show();
    }

}
