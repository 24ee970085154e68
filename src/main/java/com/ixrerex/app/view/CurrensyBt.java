/*
 * A radio button whose text is a two-line spannable built by setLabels, so a RadioGroup of them
 * shows symbols over labels.
 */
package com.ixrerex.app.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A choice in a RadioGroup of currencies or payout types: a large symbol over its label.
 */
public class CurrensyBt extends AppCompatRadioButton {

    private static final float SYMBOL_SCALE = 1.5f;

    public CurrensyBt(Context context) {
        super(context);
    }

    public CurrensyBt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrensyBt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows symbol on the first line, enlarged, and label on the second.
     */
    public void setLabels(String symbol, String label) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (symbol != null) {
            text.append(symbol);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, the line break and the label, at
            // normal size. Example: "₴" and "UAH" give "₴\nUAH" with only the first character at
            // 1.5 times.
            text.setSpan(new RelativeSizeSpan(SYMBOL_SCALE), 0, symbol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (label != null) {
            // There is no break when the symbol is null or empty, and with both values null the
            // button shows empty text.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(label);
        }
        setText(text);
    }
}
