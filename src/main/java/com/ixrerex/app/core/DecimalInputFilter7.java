/*
 * Rejects edits that would leave an amount field outside a fixed decimal format, by testing the
 * text as it would read after the edit.
 */
package com.ixrerex.app.core;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter7 implements InputFilter {

    final int maxIntegerDigits = 7;

    final int maxDecimalDigits = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());

        // With 7 and 2 the pattern accepts at most six integer digits and two decimals:
        // "123456.78" and "." pass, "1234567" fails.
        String regex="(([0-9]{0,"+(maxIntegerDigits-1)+"})?)?(\\.[0-9]{0,"+maxDecimalDigits+"})?";

        if (!builder.toString()
                .matches(regex)) {
            if (source.length() == 0) {
                // A deletion that would leave an invalid value is undone
                return (dest.subSequence(dstart, dend));
            } else {
                return "";
            }
        }

        // null accepts the edit unchanged.
        return null;
    }
}
