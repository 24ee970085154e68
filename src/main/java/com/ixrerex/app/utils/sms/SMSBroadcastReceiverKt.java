/*
 * Base for SMS code receivers: subclasses implement the register, retrieval and unregister steps
 * and use extractCode on a received text.
 */
package com.ixrerex.app.utils.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A receiver of the SMS that carries a one-time code: it is registered with a screen, asked to
 * wait for the message, and unregistered when the screen goes.
 */
public abstract class SMSBroadcastReceiverKt extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    public abstract void register(Activity context);

    public abstract void startRetriever(Activity context);

    public abstract void unregister(Activity context);

    /**
     * The first run of 4 to 8 digits in the message; the whole message when it has none.
     */
    protected String extractCode(String message) {
        // The message must not be null. Example: "Code 123456, valid 5 min" gives "123456", a
        // 10-digit run gives its first 8 digits, and "12 34" has no run of four and comes back
        // whole.
        Matcher matcher = CODE.matcher(message);
        return matcher.find() ? matcher.group() : message;
    }
}
