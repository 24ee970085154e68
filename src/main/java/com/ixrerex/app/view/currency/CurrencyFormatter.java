package com.ixrerex.app.view.currency;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats the digits typed into a CurrencyEditText as an amount of the field's currency.
 */
final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /**
     * The digits are minor units: "123450" with two decimal digits is 1234.50, shown in the
     * currency of locale, or of defaultLocale when locale has no currency. A leading "-" makes the
     * amount negative. Anything but digits throws IllegalArgumentException.
     */
    static String formatCurrency(String digits, Locale locale, Locale defaultLocale, int decimalDigits) {
        if (digits == null || digits.isEmpty()) {
            throw new IllegalArgumentException("No digits to format");
        }
        BigDecimal amount = new BigDecimal(digits).movePointLeft(decimalDigits);
        NumberFormat format = NumberFormat.getCurrencyInstance(hasCurrency(locale) ? locale : defaultLocale);
        format.setMinimumFractionDigits(decimalDigits);
        format.setMaximumFractionDigits(decimalDigits);
        return format.format(amount);
    }

    private static boolean hasCurrency(Locale locale) {
        try {
            return locale != null && Currency.getInstance(locale) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
