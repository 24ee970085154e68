/*
 * An EditText that takes signed digit input and attaches a CurrencyTextWatcher to itself. The
 * watcher gets this field, and the amount is stored through the package-private setRawValue.
 * Locale, decimal digits and whether negatives are allowed are plain settings exposed through
 * getters. rawValue is a long in minor units, so with two decimal digits an amount of 12.34 is
 * held as 1234.
 */
package com.ixrerex.app.view.currency;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

/**
 * An amount field that shows what is typed as money of its locale's currency and keeps the
 * typed digits, in minor units, as its raw value.
 */
public class CurrencyEditText extends AppCompatEditText {

    /**
     * Starts as the device's default locale at construction.
     */
    private Locale locale = Locale.getDefault();
    private Locale defaultLocale = Locale.US;
    private int decimalDigits = 2;
    private boolean negativeValuesAllowed = false;
    private long rawValue = 0L;

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The signed flag makes the keyboard offer a minus sign; negativeValuesAllowed is a
        // separate setting held below.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        addTextChangedListener(new CurrencyTextWatcher(this));
    }

    public long getRawValue() {
        return rawValue;
    }

    /**
     * Package-private, so only code in this package, such as the watcher, can change the raw
     * value; callers elsewhere can only read it.
     */
    void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public boolean areNegativeValuesAllowed() {
        return negativeValuesAllowed;
    }

    public void setNegativeValuesAllowed(boolean negativeValuesAllowed) {
        this.negativeValuesAllowed = negativeValuesAllowed;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }
}
