/*
 * Turns any Throwable into a Message2 title and message for display, logging it first. An
 * ApiException shows its own message when it has one, otherwise the caller's default. Other
 * throwables fall back to the generic result_error title and to the exception's own message.
 * Callers pass defaults as strings or string resources, or use fromError's preset pair.
 */
package com.ixrerex.app.utils.error;

import android.util.Log;

import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.view.dialog.Message2;

public abstract class ErrorHandler {

    /**
     * Only static helpers: the private constructor blocks both instantiation and subclassing.
     */
    private ErrorHandler() {}

    /**
     * A null resource id gives null, which fromThrowable treats as no default given.
     */
    private static String getStringOrNull(@StringRes Integer res) {
        return res == null ? null : UApp.getInstance().getString(res);
    }

    private static String resolveTitle(int code, String defaultTitle) {
        // no code-specific titles; the default one is used
        return defaultTitle;
    }

    private static String messageOrDefault(ApiException ae, String defaultMessage) {
        return ae.getErrorMessage() != null ? ae.getErrorMessage() : defaultMessage;
    }

    public static Message2 fromResources(@StringRes Integer titleres, @StringRes Integer messageres, Throwable e) {
        return fromThrowable(getStringOrNull(titleres), getStringOrNull(messageres), e);
    }

    public static Message2 fromThrowable(String defaultTitle, String defaultMessage, Throwable e) {
        Log.e("ErrorHandler","Error -> "+e.getMessage());
        if (e instanceof ApiException) {
            ApiException oe = (ApiException)e;
            // All three branches produce the same result, so a change for one code must be made in
            // its own case.
            switch (oe.getCode()) {
                case 400: {
                    // Here a null defaultTitle stays null, unlike the non-API branch, which
                    // substitutes result_error.
                    String resolved = resolveTitle(oe.getCode(), defaultTitle);
                    String resolvedMessage = messageOrDefault(oe, defaultMessage);
                    return new Message2(resolved,resolvedMessage);
                }
                case 409: {
                    String title = resolveTitle(oe.getCode(), defaultTitle);
                    String message = messageOrDefault(oe, defaultMessage);
                    return new Message2(title,message);
                }
                default: {
                    String title = resolveTitle(oe.getCode(), defaultTitle);
                    String message = messageOrDefault(oe, defaultMessage);
                    return new Message2(title,message);
                }
            }
        } else {
            // Example: fromThrowable(null, null, new IOException("x")) gives the result_error
            // string as title and "x" as message.
            String title = defaultTitle == null ? getStringOrNull(R.string.result_error) : defaultTitle;
            String resolved = defaultMessage == null ? e.getMessage() : defaultMessage;
            return new Message2(title,resolved);
        }
    }

    public static Message2 fromError(Throwable e) {
        return fromResources(R.string.result_error, R.string.result_try_later, e);
    }

}
