/*
 * Formats money amounts with a DecimalFormat whose pattern already contains the currency sign or
 * code, then styles the result as spans. The fraction can be shrunk, the integer and fraction
 * parts can be colored separately, and the currency prefix or suffix can get a custom font and
 * size. Builder picks the pattern and sign from the currency code and decimal mode.
 * spannableCompact goes through spannableWithFont, which goes through spannable, which goes
 * through formatText; spannableCompact also changes the instance's scales, so later calls keep
 * them.
 */
package com.ixrerex.app.utils.price;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.ixrerex.app.view.CustomTypefaceSpan;

import common.model.currency.CurrencyCode;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceSpanFormatter implements PriceFormatter {

    private final String prefix;
    private final String suffix;
    private final DecimalFormat numberFormat;
    private final int integerColor;
    private final int fractionColor;
    /**
     * The builder's decimalMode; null or false selects the larger compact scale 0.7, true selects
     * 0.5.
     */
    private final Boolean compactMode;
    /**
     * Size of the currency prefix or suffix; stays 0, meaning no span, until spannableCompact sets
     * it.
     */
    private float scale;
    /**
     * Size of the fraction relative to the rest of the text; receives the builder's setScale
     * value, and 0 or less means no shrinking.
     */
    private float decimalScale;

    public PriceSpanFormatter(DecimalFormat numberFormat, Boolean compactMode, float decimalScale,
                              int integerColor, int fractionColor, String prefix, String suffix) {
        this.numberFormat = numberFormat;
        this.compactMode = compactMode;
        this.decimalScale = decimalScale;
        this.integerColor = integerColor;
        this.fractionColor = fractionColor;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private static final String HRYVNIA_SIGN = "₴";
    private static final String DOLLAR_SIGN = "$";
    private static final String EURO_SIGN = "€";
    private static final String HRYVNIA_CYRILLIC = "грн";
    private static final char GROUP_SEPARATOR = ' ';
    private static final char DECIMAL_SEPARATOR = '.';

    /**
     * With a prefix, the sign region is the first prefix.length() characters; with a suffix, it is
     * the last suffix.length() characters; with neither, both ends are 0. Example: "+1 234.5 ₴"
     * has length 10 and suffix " ₴", giving 8 to 10.
     */
    private int spanStart(int length) {
        if (!prefix.isEmpty()) {
            return 0;
        } else if (!suffix.isEmpty()) {
            return length - suffix.length();
        }
        return 0;
    }

    private int spanEnd(int length) {
        if (!prefix.isEmpty()) {
            return prefix.length();
        } else if (!suffix.isEmpty()) {
            return length;
        }
        return 0;
    }

    public static DecimalFormatSymbols createSymbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator(DECIMAL_SEPARATOR);
        symbols.setGroupingSeparator(GROUP_SEPARATOR);
        return symbols;
    }

    /**
     * Percent pattern: DecimalFormat multiplies by 100, so 0.1234 formats as "12.34%".
     */
    public static DecimalFormat createFormat() {
        return new DecimalFormat("#.##%", createSymbols());
    }

    private void applyFont(AssetManager assetManager, SpannableString span, int spanStart, int spanEnd) {
        // Loads the typeface from assets on every call.
        Typeface typeface = Typeface.createFromAsset(assetManager, "font/pt_sans.ttf");
        span.setSpan(new CustomTypefaceSpan(typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void applyRelativeSize(SpannableString span, float scale, int spanStart, int spanEnd) {
        span.setSpan(
                new RelativeSizeSpan(scale), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    public SpannableString spannableWithFont(double amount, AssetManager assetManager) {
        SpannableString result = spannable(amount);
        if (assetManager != null) {
            applyFont(assetManager, result, spanStart(result.length()), spanEnd(result.length()));
        }
        return result;
    }

    @Override
    public SpannableString spannable(double amount) {
        // Positive amounts get a leading "+", zero and negative ones do not; because of this, the
        // spans below are located by searching the finished text.
        String data = (amount > 0 ? "+" : "") + formatText(amount);
        SpannableString result = new SpannableString(data);
        int length = result.length();

        // The symbols fix the decimal separator to '.'. With decimal mode false the pattern has no
        // fraction, so no '.' is found and none of the part spans apply. Example: UAH and 1234.5
        // give "+1 234.5 ₴", so decimalPoint is 6, the fraction spans cover 6 to 8 (".5") and the
        // integer color covers 0 to 6.
        int decimalPoint = result.toString().indexOf('.');
        if (decimalPoint != -1) {
            if (decimalScale > 0) {
                applyRelativeSize(result, decimalScale, decimalPoint, length - suffix.length());
            }

            // -1 means unset, matching the builder's default for both colors.
            if (fractionColor != -1) {
                result.setSpan(new ForegroundColorSpan(fractionColor), decimalPoint, length - suffix.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (integerColor != -1) {
                result.setSpan(new ForegroundColorSpan(integerColor), 0, decimalPoint, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        if (scale > 0) {
            applyRelativeSize(result, scale, spanStart(result.length()), spanEnd(result.length()));
        }
        return result;
    }

    @Override
    public SpannableString spannableCompact(double amount, AssetManager assetManager) {
        // Overwrites the fields for this call and all later calls on the instance, so a plain
        // spannable call afterwards also shrinks the fraction to half and scales the sign.
        decimalScale = 0.5f;
        scale = compactMode == null || !compactMode ? 0.7f : 0.5f;
        return spannableWithFont(amount, assetManager);
    }

    /**
     * Rounding mode DOWN truncates toward zero, so 12.349 with two decimals gives 12.34; the
     * currency sign comes from the pattern itself.
     */
    @Override
    public String formatText(double amount) {
        return numberFormat.format(amount);
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public static class Builder {

        private boolean cyrillicUah = false;
        private float scale;
        private int currencyCode;
        private int integerColor = -1;
        private int fractionColor = -1;
        private String prefix = "";
        private String suffix = "";
        private Boolean decimalMode;

        /**
         * Pattern by decimal mode: null shows decimals only when present (5 gives 5, 5.5 gives
         * 5.5), true always shows two (5 gives 5.00), and false drops them. decorate also sets
         * prefix and suffix, which the constructor call reads, so it must run first.
         */
        public PriceSpanFormatter build() {
            String pattern = decimalMode == null ? "###,###.##" : decimalMode ? "###,##0.00" : "###,###";
            DecimalFormat format = new DecimalFormat(decorate(pattern, currencyCode), createSymbols());
            format.setRoundingMode(RoundingMode.DOWN);
            format.setParseBigDecimal(true);
            return new PriceSpanFormatter(
                    format, decimalMode, scale, integerColor, fractionColor, prefix, suffix
            );
        }

        /**
         * A numeric code with no CurrencyCode leaves prefix and suffix as they were, so the
         * pattern gets no sign. Example: USD makes "$ ###,###.##", and UAH with cyrillicUah makes
         * "###,###.## грн".
         */
        private String decorate(String pattern, int currencyCode) {
            CurrencyCode code = CurrencyCode.fromNumericCode(currencyCode);
            if (code != null) {
                switch (code) {
                    case UAH:
                        prefix = "";
                        suffix = " " + (cyrillicUah ? HRYVNIA_CYRILLIC : HRYVNIA_SIGN);
                        break;
                    case USD:
                        prefix = DOLLAR_SIGN + ' ';
                        suffix = "";
                        break;
                    case EUR:
                        prefix = EURO_SIGN + ' ';
                        suffix = "";
                        break;
                    default:
                        prefix = "";
                        // Other known currencies show their enum name after the number.
                        suffix = " " + code.toString();
                        break;
                }
            }

            return prefix + pattern + suffix;
        }

        public Builder setCurrency(int currency) {
            this.currencyCode = currency;
            return this;
        }

        public Builder setFractionColor(int fraction) {
            this.fractionColor = fraction;
            return this;
        }

        /**
         * The value becomes the formatter's decimalScale, which sizes the fraction part.
         */
        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * Only affects UAH: picks the Cyrillic abbreviation instead of the sign.
         */
        public Builder setCyrillicUah(boolean cyrillicUah) {
            this.cyrillicUah = cyrillicUah;
            return this;
        }

        public Builder setIntegerColor(int integer) {
            this.integerColor = integer;
            return this;
        }

        public Builder setDecimalMode(Boolean decimalMode) {
            this.decimalMode = decimalMode;
            return this;
        }
    }
}
