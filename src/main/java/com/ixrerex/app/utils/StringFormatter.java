/*
 * Number and text formatting helpers: shared DecimalFormat instances, built when the class loads,
 * print amounts with space-grouped thousands, and a TextView helper sets text from a resource.
 */
package com.ixrerex.app.utils;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringFormatter {
    /**
     * This must stay declared before the formats below, because static fields initialise in order
     * and the factory methods read this pattern while the class loads.
     */
    private static String GROUPING_PATTERN = "#,##0.##";
    private static DecimalFormat WHOLE_FORMAT = createWholeFormat();
    private static DecimalFormat TWO_DECIMALS_FORMAT = createTwoDecimalFormat();
    private static DecimalFormat FRACTION_FORMAT = createFractionFormat();

    public static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        // Only the first character is uppercased and the rest is kept as is; null or empty input
        // gives "".
        return s.length() == 1
                ? s.toUpperCase()
                : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Always exactly two fraction digits with spaces between thousands: 1234.5 gives "1 234", then
     * the symbols' decimal mark and "50".
     */
    private static DecimalFormat createTwoDecimalFormat() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("en_US"));
        decimalFormatSymbols.setGroupingSeparator(' ');
        DecimalFormat format = new DecimalFormat(GROUPING_PATTERN, decimalFormatSymbols);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingSize(3);
        return format;
    }

    private static DecimalFormat createFractionFormat() {
        DecimalFormat format = new DecimalFormat(GROUPING_PATTERN);
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("en_US")));
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        // With zero integer digits the whole part is dropped, leaving the decimal mark and two
        // digits, so 0.5 and 12.5 print the same text.
        format.setMaximumIntegerDigits(0);
        return format;
    }

    public static String formatFloat(float value) {
        return TWO_DECIMALS_FORMAT.format(value);
    }

    public static String formatDouble(double fraction) {
        return FRACTION_FORMAT.format(fraction);
    }

    /**
     * Whole part with groups of three split by a space: 1234567.8 prints "1 234 568".
     */
    public static String formatWhole(double value) {
        return WHOLE_FORMAT.format(value);
    }

    public static String formatAmount(double value) {
        return TWO_DECIMALS_FORMAT.format(value);
    }

    public static String toIntString(double value) {
        // The cast truncates toward zero: 2.9 gives "2" and -2.9 gives "-2"; values beyond the int
        // range clamp to its limits.
        return String.valueOf((int) value);
    }

    private static DecimalFormat createWholeFormat() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("en_US"));
        decimalFormatSymbols.setGroupingSeparator(' ');
        DecimalFormat format = new DecimalFormat(GROUPING_PATTERN, decimalFormatSymbols);
        // Rounding uses DecimalFormat's default half-even mode, so 2.5 gives "2" and 3.5 gives
        // "4".
        format.setMaximumFractionDigits(0);
        format.setGroupingSize(3);
        return format;
    }

    public static void setFormattedText(TextView textView, int textResource) {
        setTextFromResource(textView, textResource);
    }

    public static void setTextFromResource(TextView textView, int textResource) {
        // A null view is ignored; getText keeps any styling spans from the resource, which a plain
        // string would lose.
        if (textView != null) {
            CharSequence text = textView.getContext().getText(textResource);
            textView.setText(text);
        }
    }
}
