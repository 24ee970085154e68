/*
 * Sets up an edit text for a one-time code: a number keyboard and a length filter of MAX_LENGTH
 * characters, applied the same way by every constructor.
 */
package com.ixrerex.app.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field for a one-time code from an SMS: digits only, at most {@link #MAX_LENGTH} of them.
 */
public class OtpEditText extends AppCompatEditText {

    public static final int MAX_LENGTH = 6;

    public OtpEditText(Context context) {
        super(context);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // TYPE_CLASS_NUMBER without the signed or decimal flags brings up a keypad of plain
        // digits.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML; text longer than six characters, pasted
        // for example, is cut to the first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
