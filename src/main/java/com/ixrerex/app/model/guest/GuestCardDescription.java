/*
 * Describes one line of a card: an icon resource plus text that comes from either a string
 * resource or a literal string. An optional int val can be put into the text, and val 0 means
 * nothing is inserted. Resource-based instances are read with getText(Context) and literal-text
 * instances with getText().
 */
package com.ixrerex.app.model.guest;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

public class GuestCardDescription implements Serializable {
    @DrawableRes
    private int iconRes;
    @StringRes
    private int textRes;
    private String text;
    /**
     * 0 is the "no argument" sentinel, so a real value of zero can never be inserted into the
     * text.
     */
    private int val = 0;

    public GuestCardDescription(@DrawableRes int iconRes, @StringRes int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Resolves textRes, passing val as a format argument when it is nonzero. The literal-text
     * constructors leave textRes at 0, so only call this on resource-based instances.
     */
    public String getText(Context context) {
        return val==0?context.getString(textRes):context.getString(textRes,val);
    }
    
    /**
     * Plain replace of every "%s" with val's decimal digits, for example "up to %s days" with val
     * 55 gives "up to 55 days". Other placeholders stay untouched. text is only set by the
     * literal-text constructors.
     */
    public String getText() {
        return val==0?text:text.replace("%s", ""+val);
    }

    public GuestCardDescription(@DrawableRes int iconRes, @StringRes int textRes, int val) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.val = val;
    }

    public GuestCardDescription(@DrawableRes int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public GuestCardDescription(@DrawableRes int iconRes, String text, int val) {
        this.iconRes = iconRes;
        this.text = text;
        this.val = val;
    }
}
