/*
 * Keeps an amount field in a signed decimal format by testing the text the edit would produce and
 * refusing any edit that breaks it.
 */
package com.ixrerex.app.core;

import android.text.InputFilter;
import android.text.Spanned;

public class SignedDecimalInputFilter8 implements InputFilter {

    final int maxIntegerDigits = 8;
    final int maxDecimalDigits = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());

        // Allows an optional leading + or -, up to seven integer digits (8 minus 1) and two
        // decimals: "-1234567.89" passes, "12345678" fails.
        String regex="((^[-+]?[0-9]{0,"+(maxIntegerDigits-1)+"})?)?(\\.[0-9]{0,"+maxDecimalDigits+"})?";

        if (!builder.toString()
                .matches(regex)) {
            if (source.length() == 0) {
                // A deletion that would leave an invalid value is undone
                return (dest.subSequence(dstart, dend));
            } else {
                return "";
            }
        }

        // Returning null lets the edit through as typed.
        return null;
    }
}
