/*
 * Static helpers. openUrl builds a view intent for a link and starts it from the given context,
 * and open and openBrowser feed it the support_web_value string. The rest are null and empty
 * checks over TextUtils.
 */
package com.ixrerex.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixrerex.app.R;

/**
 * Opens links in the device's browser, and the null and empty checks the screens make before they
 * show or open something.
 */
public final class BrowserUtils {

    private BrowserUtils() {
    }

    /**
     * Opens the url with the app that views it. Nothing happens for a null context or an empty
     * url, or when no app can open it.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs a new task; an Activity opens the browser in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the bank's site (the support_web_value resource).
     */
    public static void open(Context context) {
        if (context != null) {
            openUrl(context, context.getString(R.string.support_web_value));
        }
    }

    public static void openBrowser(Context context) {
        open(context);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when every text given is neither null nor empty.
     */
    public static boolean isNotEmpty(CharSequence... texts) {
        // A null array, as from passing null itself, gives false. Calling it with no arguments
        // gives true, because the loop finds nothing empty. Example: isNotEmpty("a", "") is false.
        if (texts == null) {
            return false;
        }
        for (CharSequence text : texts) {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValid(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isActive(Object object) {
        return object != null;
    }

    /**
     * Works like isNotEmpty, but for objects: a null array gives false, an empty one true, and any
     * null element false.
     */
    public static boolean allNotNull(Object... objects) {
        if (objects == null) {
            return false;
        }
        for (Object object : objects) {
            if (object == null) {
                return false;
            }
        }
        return true;
    }
}
