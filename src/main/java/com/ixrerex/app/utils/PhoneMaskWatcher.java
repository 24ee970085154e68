/*
 * A TextWatcher that keeps an EditText starting with a fixed prefix, inserts the separators of
 * PHONE_MASK as the user types, and reports to a ValidityListener whether the number is complete.
 * beforeTextChanged records whether the edit removes characters, and afterTextChanged uses that
 * flag to skip mask enforcement while the user deletes. formatWithMask applies the same mask to
 * any string without touching the field. Once setEditText is given null, every callback returns
 * early.
 */
package com.ixrerex.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneMaskWatcher implements TextWatcher {

    @FunctionalInterface
    public interface ValidityListener {
        void onValidityChanged(boolean isValid);
    }

    /**
     * The mask is 16 characters long with 13 '#' placeholders, which is why MAX_LENGTH is 16 and
     * DIGIT_COUNT is 13.
     */
    private static final String PHONE_MASK = "###### ### ## ##";
    public static final int MAX_LENGTH = 16;
    public static final int DIGIT_COUNT = 13;

    private String prefix;
    private boolean isDeleting = false;

    @Nullable
    private EditText editText;
    private ValidityListener listener;

    public PhoneMaskWatcher(@NonNull EditText editText, String prefix) {
        this.editText = editText;
        this.prefix = prefix;
    }

    private boolean isComplete (Editable s) {
        // Removes spaces and compares what remains with 13, so non-digit characters such as the
        // prefix count toward the total.
        return s != null && s.toString().replace(" ", "").length() == DIGIT_COUNT;
    }

    /**
     * Each '#' takes the next character of phone and other mask characters are copied as they are.
     * Placeholders left once phone runs out are dropped, but later literals are still added, and
     * extra characters are ignored. For example, "12345678" becomes "123456 78" followed by two
     * spaces.
     */
    private String fillMask(final String phone, final String mask, final char maskChar) {
        final StringBuilder sb = new StringBuilder(mask.length());
        int i = 0;
        final char[] digits = phone.toCharArray();
        try {
            for (int p = 0; p < mask.length(); p++) {
                char m = mask.charAt(p);
                if (m == maskChar) {
                    if (i < digits.length) {
                        char val = digits[i++];
                        sb.append(val);
                    }
                } else {
                    sb.append(m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public boolean isValid() {
        return editText != null && isComplete(editText.getText());
    }

    /**
     * When the mask position at the current length holds a separator, that separator is appended:
     * "123456" becomes "123456 ". When the previous mask position holds a separator that is
     * missing from the text, the separator is inserted before the last character: "1234567"
     * becomes "123456 7". Text already at the mask length or longer is left alone.
     */
    private String enforceMask(final String mask, final Editable editable) {
        int length = editable.length();
        if (length < mask.length()) {
            if (mask.charAt(length) != '#') {
                editable.append(mask.charAt(length));
            } else if (mask.charAt(length - 1) != '#') {
                //inserting a non-digit char within the text if some previous digit was removed
                if (mask.charAt(length - 1) != editable.charAt(length - 1)) {
                    // Changing the Editable fires the watcher again. On that second pass the
                    // separator is already in place, so nothing more is inserted.
                    editable.insert(length - 1, mask, length - 1, length);
                }
            }
        }
        return editable.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText == null) return;
        // If the prefix was removed, the text is reset to just the prefix with the cursor at the
        // end. setText fires the watcher again with text that now passes this check.
        if (!s.toString().startsWith(prefix)) {
            editText.setText(prefix);
            editText.setSelection(editText.getText().length());
            return;
        }
        // During deletion only validity is reported, and no separator is inserted, so the user can
        // delete through separators.
        if (isDeleting && listener != null) {
            listener.onValidityChanged(isComplete(s));
        }
        if (isDeleting) return;
        enforceMask(PHONE_MASK, s);
        if (listener != null) {
            listener.onValidityChanged(isComplete(s));
        }
    }

    public String formatWithMask(String text) {
        if (text != null) {
            return fillMask(text, PHONE_MASK, '#');
        }
        return "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (editText == null) return;
        isDeleting = count > after;
    }

    public void setListener(@Nullable ValidityListener validityListener) {
        this.listener = validityListener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setEnabledState(boolean state) {
    }

    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
    }
}
