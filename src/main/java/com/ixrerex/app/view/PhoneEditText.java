/*
 * An edit text that tints its background from a colour or a colour list and reformats pasted phone
 * numbers. The tint comes from the TintableEditText styleable at construction, is re-applied on
 * every drawable state change and can be replaced with setBackgroundTintColor. A paste from the
 * context menu goes to pasteFromClipboard. That method reads plain text from the clipboard and
 * removes spaces and a leading prefix. It keeps at most nine characters and appends them in the
 * form "## ### ## ##".
 */
package com.ixrerex.app.view;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.regex.Matcher;

import androidx.annotation.ColorInt;

import com.ixrerex.app.ViewIds;
import com.ixrerex.app.view.tint_view.TintableEditText;

public class PhoneEditText extends TintableEditText {

    /**
     * This constructor reads no attributes, so tint2 stays null and no tint is applied until
     * setBackgroundTintColor is called.
     */
    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTint(context, attrs, defStyleAttr);
    }

    private ColorStateList tint2;

    private void initTint(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, ViewIds.Styleables.TintableEditText, defStyle, 0);

        tint2 = ta.getColorStateList(0);

        if (tint2 == null) {
            // A single colour is used only when getColor returns a non-negative int. The -1
            // default, and any colour whose int value is negative, leave tint2 null.
            int color = ta.getColor(0, -1);
            if (color >= 0) {
                tint2 = ColorStateList.valueOf(color);
            }
        }

        // A TypedArray must be recycled once read; tint2 already holds everything needed.
        ta.recycle();

        applyTint();
    }

    private void applyTint() {
        if (tint2 != null) {
            // Picks the colour for the current state (focused, pressed and so on), or the default
            // colour. SRC_IN recolours the background while keeping its alpha shape.
            int color = tint2.getColorForState(getDrawableState(), tint2.getDefaultColor());
            getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        applyTint();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            pasteFromClipboard();
            return false;
        }

        return super.onTextContextMenuItem(id);
    }

    @Override
    public void setBackgroundTintColor(@ColorInt int color) {
        tint2 = ColorStateList.valueOf(color);
        applyTint();
    }

    /**
     * Each character fills the next '#' from left to right, and any unfilled '#' is removed before
     * trimming. Example: "671" gives "67 1## ## ##", then "67 1", while "671234567" gives "67 123
     * 45 67". quoteReplacement makes characters such as '$' or '\' insert literally.
     */
    private String formatPhoneNumber(String phone2) {
        String format1 = "## ### ## ##";

        for (int i = 0; i < phone2.length(); i++) {
            format1 = format1.replaceFirst("#", Matcher.quoteReplacement(String.valueOf(phone2.charAt(i))));
        }

        return format1.replace("#", "").trim();
    }

    public void pasteFromClipboard() {
        if (getClipboardText() == null) {
            return;
        }

        clearComposingText();

        String phone = getClipboardText().replaceAll(" ", "");

        // Strip the country code or trunk prefix, keeping the local number
        if (phone.startsWith("+380")) {
            // Example: "+380 67 123 45 67" becomes "+380671234567" without spaces, and then
            // "671234567" after this prefix is removed.
            phone = phone.substring(4);
        } else if (phone.startsWith("380")) {
            phone = phone.substring(3);
        } else if (phone.startsWith("80")) {
            phone = phone.substring(2);
        } else if (phone.startsWith("0")) {
            phone = phone.substring(1);
        }

        // Nine characters match the nine '#' slots in the format pattern.
        phone = phone.length() > 9 ? phone.substring(0, 9) : phone;

        // The formatted number is appended after any text already present; it does not replace it.
        append(formatPhoneNumber(phone));
    }

    public String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            ClipData data = clipboard.getPrimaryClip();

            if (data != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first clip item is read, and only when the clip declares plain text.
                return String.valueOf(data.getItemAt(0).getText());
            }
        }

        return null;
    }

    /**
     * The listener is removed during setText so it sees no change events, then added back. The
     * cursor is moved to the end of the new text.
     */
    public void setTextWithoutNotify(String text, TextWatcher listener) {
        if (listener != null) {
            removeTextChangedListener(listener);
        }

        setText(text);
        setSelection(getText().length());

        if (listener != null) {
            addTextChangedListener(listener);
        }
    }
}
