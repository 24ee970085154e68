/*
 * Holds the text and flags of one dialog message: title, subtitle, action label, numeric code,
 * error category and whether a retry is offered. Constructors that take int resource ids turn them
 * into strings at once through resolveString, which reads from the UApp application instance, so
 * only the resolved text is stored and serialized. The resource-based constructors without an
 * explicit action id, and the (String, String) one, fill the action label with the
 * result_try_again string, while the all-string variants with a retry flag leave it null unless it
 * is passed in. equals and hashCode cover all six fields, and every field can be changed later
 * through setters.
 */
package com.ixrerex.app.view.dialog;

import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;

import java.io.Serializable;
import java.util.Objects;

public class Message2 implements Serializable {
    String title;
    String subtitle;
    String actionText;
    /**
     * Stays 0 unless set by the (boolean, int, int, int), five-argument or six-argument
     * constructor, or by setCode.
     */
    private int code;
    /**
     * Null unless set by the (String, ErrorType) or six-argument constructor, or by setErrorType.
     */
    ErrorType errorType;
    private boolean retryable;

    public Message2(String title, ErrorType errorType) {
        this.errorType = errorType;
        this.title = title;
    }

    public static Message2 create(String title, ErrorType errorType) {
        return new Message2(title, errorType);
    }

    /**
     * Leaves action text null, code 0, error type null and retryable false, unlike the (String,
     * String) constructor, which adds the try-again label.
     */
    public static Message2 fromText(String title, String subtitle) {
        Message2 message = new Message2();
        message.setTitle(title);
        message.setSubtitle(subtitle);
        return message;
    }

    /**
     * Instance method so constructors can call it while filling fields; the result depends on
     * UApp.getInstance() returning the running application.
     */
    public String resolveString(@StringRes int resId) {
        return UApp.getInstance().getString(resId);
    }


    public String getActionText() {
        return this.actionText;
    }

    public int getCode() {
        return this.code;
    }

    public String getTitle() {
        return this.title;
    }

    public ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Message2 message2 = (Message2) obj;
        // The enum is compared by identity and the strings through Objects.equals, so two null
        // titles count as equal.
        if (this.code != message2.code || this.retryable != message2.retryable || this.errorType != message2.errorType || !Objects.equals(this.title, message2.title) || !Objects.equals(this.subtitle, message2.subtitle) || !Objects.equals(this.actionText, message2.actionText)) {
            return false;
        }
        return true;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order errorType, title, subtitle, actionText, code, retryable,
        // multiplying by 31 between steps, with 0 for nulls and 1 or 0 for the flag; for example,
        // all-null fields with code 2 and retryable true give (2 * 31) + 1 = 63. Setters change
        // these fields and so the hash, so a message must not be mutated while it is a key in a
        // hash-based collection.
        ErrorType errorType = this.errorType;
        int actionHash = 0;
        int typeHash = (errorType != null ? errorType.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (typeHash + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String actionText = this.actionText;
        if (actionText != null) {
            actionHash = actionText.hashCode();
        }
        return ((((subtitleHash + actionHash) * 31) + this.code) * 31) + (this.retryable ? 1 : 0);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public enum ErrorType {
        NETWORK,
        SERVER,
        CLIENT,
        CUSTOM,
        CANCEL
    }

    /**
     * The leading boolean keeps this signature apart from (int, int, int); it delegates to (int,
     * int, boolean), so the action label becomes the try-again string, and then it sets the code.
     */
    public Message2(boolean isRetryable, int titleRes, int subtitleRes, int code) {
        this(titleRes, subtitleRes, isRetryable);
        this.code = code;
    }

    public Message2(ErrorType errorType, String title, String subtitle, String actionText, int code, boolean isRetryable) {
        this.errorType = errorType;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.code = code;
        this.retryable = isRetryable;
    }

    public Message2(String title, String subtitle, String actionText, int code, boolean isRetryable) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.code = code;
        this.retryable = isRetryable;
    }

    public Message2(String title, String subtitle, String actionText, boolean isRetryable) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.retryable = isRetryable;
    }

    public Message2(int titleRes, int subtitleRes, int actionTextRes, boolean isRetryable) {
        this.title = resolveString(titleRes);
        this.subtitle = resolveString(subtitleRes);
        this.actionText = resolveString(actionTextRes);
        this.retryable = isRetryable;
    }

    public Message2(String title, String subtitle, int actionTextRes, boolean isRetryable) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = resolveString(actionTextRes);
        this.retryable = isRetryable;
    }

    public Message2(int titleRes, String subtitle, int actionTextRes, boolean isRetryable) {
        this.title = resolveString(titleRes);
        this.subtitle = subtitle;
        this.actionText = resolveString(actionTextRes);
        this.retryable = isRetryable;
    }

    public Message2(int titleRes, int subtitleRes, int actionTextRes) {
        this.title = resolveString(titleRes);
        this.subtitle = resolveString(subtitleRes);
        this.actionText = resolveString(actionTextRes);
    }

    /**
     * Leaves the subtitle null.
     */
    public Message2(int titleRes, boolean hasRetryAction) {
        this.title = resolveString(titleRes);
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = hasRetryAction;
    }

    public Message2(int titleRes, int subtitleRes, boolean isRetryable) {
        this.title = resolveString(titleRes);
        this.subtitle = resolveString(subtitleRes);
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = isRetryable;
    }

    public Message2(int titleRes, int subtitleRes) {
        this.title = resolveString(titleRes);
        this.subtitle = resolveString(subtitleRes);
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = false;
    }

    public Message2(int titleRes, String subtitle) {
        this.title = resolveString(titleRes);
        this.subtitle = subtitle;
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = false;
    }

    public Message2(int titleRes, String subtitle, boolean hasRetryAction) {
        this.title = resolveString(titleRes);
        this.subtitle = subtitle;
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = hasRetryAction;
    }

    /**
     * Unlike the (String, String) constructor, this leaves the action text null.
     */
    public Message2(String title, String subtitle, boolean hasRetryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.retryable = hasRetryAction;
    }

    public Message2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = resolveString(R.string.result_try_again);
        this.retryable = false;
    }

    /**
     * Used by fromText; every field starts null, 0 or false.
     */
    public Message2() {
    }
}
