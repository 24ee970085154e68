/*
 * Turns amounts into display strings and styled spans, and converts between numeric codes, letter
 * codes and symbols for four listed currencies. Most numeric paths end in a DecimalFormat with '.'
 * as the decimal separator and a space for grouping. formatAmount gets its pattern from
 * buildPattern, which places the symbol before or after the number, and formatStyled then layers
 * colour, size and font spans onto that text. plainFormat and integerFormat are built once in the
 * static block and shared by several methods. normalizeInput reformats a raw number string and
 * keeps a trailing separator.
 */
package com.ixrerex.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.Nullable;

import com.ixrerex.app.view.CustomTypefaceSpan;

import common.model.currency.CurrencyCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class CurrencyFormatter {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrencyCodeDef {}


    /**
     * Numeric codes returned by codeFromAlpha and currencyToCode; UNKNOWN_CODE stands for anything
     * outside the four listed currencies.
     */
    public static final int UNKNOWN_CODE = -1;
    public static final int UAH_CODE = 980;
    public static final int EUR_CODE = 978;
    public static final int USD_CODE = 840;
    public static final int RUB_CODE = 643;

    private static final String UAH_SYMBOL = "₴";
    private static final String USD_SYMBOL = "$";
    private static final String EUR_SYMBOL = "€";
    private static final String RUB_SYMBOL = "₽";

    public static final String UAH_ALPHA = "UAH";
    public static final String RUB_ALPHA = "RUB";
    public static final String USD_ALPHA = "USD";
    public static final String EUR_ALPHA = "EUR";
    /**
     * Evaluates to "USD,EUR": the two letter codes joined by a comma with no space.
     */
    public static final String USD_EUR_ALPHA = USD_ALPHA + ","  + EUR_ALPHA;
    public static final List<String> STRONG_CURRENCY_CODES = Arrays.asList(EUR_ALPHA, USD_ALPHA);

    private static DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
    private static DecimalFormat plainFormat;
    private static DecimalFormat integerFormat;
    private static final String SPACE = " ";
    private static final String DOT = ".";

    static {
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        // Has no fraction digits, so formatFloatWithSymbol rounds to a whole number: 1234.56f
        // gives "1 235".
        plainFormat = new DecimalFormat("###,###", symbols);
        final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        otherSymbols.setGroupingSeparator(SPACE.charAt(0));
        otherSymbols.setDecimalSeparator(DOT.charAt(0));
        // Always writes exactly two decimals, e.g. 1234.5 gives "1 234.50" and 5 gives "5.00";
        // parsing with it yields a BigDecimal.
        integerFormat = new DecimalFormat("###,##0.##", otherSymbols);
        integerFormat.setMaximumFractionDigits(2);
        integerFormat.setMinimumFractionDigits(2);
        integerFormat.setParseBigDecimal(true);
    }

    public static DecimalFormat createFormat(final char decimalSeparator, final int maxIntegerDigits,
                                             final int maxFractionDigits) {
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        decimalFormatSymbols.setDecimalSeparator(decimalSeparator);
        decimalFormatSymbols.setGroupingSeparator(' ');
        final DecimalFormat df = new DecimalFormat("###,###.##", decimalFormatSymbols);
        // A negative limit keeps the pattern's own limit, which allows up to two fraction digits.
        if (maxFractionDigits > -1) {
            df.setMaximumFractionDigits(maxFractionDigits);
        }
        if (maxIntegerDigits > -1) {
            df.setMaximumIntegerDigits(maxIntegerDigits);
        }
        return df;
    }

    public static DecimalFormat createAmountFormat(final Double amount, final int maxIntegerDigits,
                                                   final int maxFractionDigits) {
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(' ');
        final DecimalFormat df = new DecimalFormat("###,###,###,###.##", decimalFormatSymbols);
        if (maxFractionDigits > -1) {
            df.setMaximumFractionDigits(maxFractionDigits);
        }
        if (maxIntegerDigits > -1) {
            df.setMaximumIntegerDigits(maxIntegerDigits);
        }
        return df;
    }

    public static DecimalFormat getFormatWithSuffix(@Nullable final String suffix) {
        // Works on a clone, so the suffix never reaches the shared integerFormat; setting the
        // suffix for both signs makes negative numbers end with it too.
        DecimalFormat decimalFormat = (DecimalFormat) integerFormat.clone();
        if (suffix != null && !suffix.isEmpty()) {
            decimalFormat.setPositiveSuffix(suffix);
            decimalFormat.setNegativeSuffix(suffix);
        }
        return decimalFormat;
    }

    public static DecimalFormat createDefaultFormat() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        return decimalFormat;
    }

    public static String formatPlain(double amount) {
        // With fixed decimals off the pattern has no fraction part, and formatAmount's DOWN
        // rounding cuts the fraction off, e.g. 1999.99 gives "1 999".
        return formatAmount(amount, 0, false);
    }

    private static DecimalFormatSymbols createSymbols() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(' ');
        return decimalFormatSymbols;
    }

    public static String formatFixed(final double amount, int currencyCode) {
        return formatAmount(amount, currencyCode, true);
    }

    public static String formatWithDigits(final double amount, int currencyCode) {
        return formatAmount(amount, currencyCode, false);
    }
    public static String formatFloatWithSymbol(final float amount, String alphaCode) {
        return plainFormat.format(amount) + suffixForCurrency(alphaCode);
    }

    public static String formatWithCurrency(final Double amount, final String alphaCode) {
        return formatMoney(amount) + SPACE + symbolForAlpha(alphaCode);
    }

    public static String formatDoubleWithCurrency(final Double amount, final String alphaCode) {
        double check = amount != null ? amount : 0d;
        return formatMoney(check) + SPACE + symbolForAlpha(alphaCode);
    }

    public static String formatLongWithCurrency(final Long amount, final String alphaCode) {
        // Goes through double, so longs beyond 2^53 lose their lowest digits.
        double check = amount != null ? amount : 0d;
        return formatMoney(check) + SPACE + symbolForAlpha(alphaCode);
    }

    public static String formatMoney(final Double amount) {
        if (amount == null) {
            return "0";
        }
        // The optional-decimals format decides whether a fraction survives; if it does, the amount
        // is reformatted with exactly two decimals: 1234.5 gives "1 234.50", while 1234.0 stays "1
        // 234".
        if (formatOptionalDecimals(amount).indexOf(DOT) >= 0) {
            return formatWithTwoDecimals(amount);
        } else {
            return formatOptionalDecimals(amount);
        }
    }

    public static String formatWithTwoDecimals(final Double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00", createSymbols());
        return decimalFormat.format(amount);
    }

    public static String formatOptionalDecimals(final Double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.##", createSymbols());
        return decimalFormat.format(amount);
    }

    @Deprecated
    public static String suffixForCurrency(final String alphaCode) {
        // Non-null codes get a leading space and their symbol, or the code itself when it has no
        // symbol, e.g. "GBP" gives " GBP".
        return alphaCode == null ? "" : (" " + symbolForAlpha(alphaCode));
    }

    public static String suffixForCode(int currencyCodeInt) {
        // When the lookup yields no CurrencyCode for the number, the suffix is empty.
        CurrencyCode currencyCode = CurrencyCode.fromNumericCode(currencyCodeInt);
        return currencyCode == null ? "" : (" " + symbolOf(currencyCode));
    }

    public static String symbolForCode(int currencyCodeInt) {
        CurrencyCode currencyCode = CurrencyCode.fromNumericCode(currencyCodeInt);
        return currencyCode == null ? "" : symbolOf(currencyCode);
    }

    public static String addSuffixForCode(String amount, int currencyCode) {
        return amount + suffixForCode(currencyCode);
    }

    public static String addSuffixForAlpha(String amount, String alphaCode) {
        return amount + suffixForCurrency(alphaCode);
    }

    public static String formatPlainWithCode(BigDecimal amount, int currencyCode) {
        return amount.toPlainString() + suffixForCode(currencyCode);
    }

    /**
     * Matching is exact and case-sensitive, so "usd" yields UNKNOWN_CODE.
     */
    public static int codeFromAlpha(final String alpha) {
        if (alpha == null) {
            return UNKNOWN_CODE;
        }
        switch (alpha) {
            case EUR_ALPHA:
                return EUR_CODE;
            case USD_ALPHA:
                return USD_CODE;
            case UAH_ALPHA:
                return UAH_CODE;
            case RUB_ALPHA:
                return RUB_CODE;
            default:
                return UNKNOWN_CODE;
        }
    }

	/**
	 * Switching on a null enum throws NullPointerException. RUR and RUB both give RUB_CODE.
	 */
	public static int currencyToCode(final CurrencyCode currencyCode) {
		switch (currencyCode) {
			case UAH:
				return UAH_CODE;
			case RUB:
            case RUR: return RUB_CODE;
			case USD:
				return USD_CODE;
			case EUR:
				return EUR_CODE;
			default:
				return UNKNOWN_CODE;
		}
	}

    /**
     * Unknown codes give the string "-1", not null or an empty string.
     */
    public static String codeToAlpha(final int code) {
        switch (code) {
            case CurrencyFormatter.EUR_CODE:
                return CurrencyFormatter.EUR_ALPHA;
            case CurrencyFormatter.UAH_CODE:
                return CurrencyFormatter.UAH_ALPHA;
            case CurrencyFormatter.USD_CODE:
                return CurrencyFormatter.USD_ALPHA;
            case CurrencyFormatter.RUB_CODE:
                return CurrencyFormatter.RUB_ALPHA;
            default:
                return String.valueOf(CurrencyFormatter.UNKNOWN_CODE);
        }
    }

    public static String codeStringFromAlpha(final String alpha) {
        return String.valueOf(codeFromAlpha(alpha));
    }


    public static String symbolForAlpha(final String alpha) {
        if (alpha == null) {
            return "";
        }
        switch (alpha) {
            case EUR_ALPHA:
                return EUR_SYMBOL;
            case USD_ALPHA:
                return USD_SYMBOL;
            case UAH_ALPHA:
                return UAH_SYMBOL;
            case RUB_ALPHA:
                return RUB_SYMBOL;
            default:
                return alpha;
        }
    }

	/**
	 * Apart from null, which becomes "", every input comes back as it went in.
	 */
	public static String normalizeAlpha(final String alpha) {
		if (alpha == null) {
			return "";
		}

		switch (alpha) {
			case EUR_ALPHA:
				return EUR_ALPHA;
			case USD_ALPHA:
				return USD_ALPHA;
			case UAH_ALPHA:
				return UAH_ALPHA;
            case RUB_ALPHA:
                return RUB_ALPHA;
			default:
				return alpha;
		}
	}

    /**
     * RoundingMode.DOWN truncates toward zero: with fixed decimals 12.349 gives "12.34" and
     * -12.349 gives "-12.34"; without them the pattern has no fraction, so 12.9 gives "12".
     */
    public static String formatAmount(double amount, int currencyCode, boolean fixedDecimals) {
        CurrencyCode code = CurrencyCode.fromNumericCode(currencyCode);
        String pattern = buildPattern(code, fixedDecimals);
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        if (fixedDecimals) {
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setMinimumFractionDigits(2);
        }
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(amount);
    }

    public static String formatFloatWithCurrency(final float amount, final String alphaCode) {
        return integerFormat.format(amount) + suffixForCurrency(alphaCode);
    }

    /**
     * Returns a short display name for the four listed codes, written as the cases show; other
     * codes come back unchanged, and null or empty gives "".
     */
    public static String currencyName(String alphaCode) {
        if (alphaCode == null || alphaCode.isEmpty()) {
            return "";
        }

        switch (alphaCode) {
            case UAH_ALPHA:
                return "грн";
            case USD_ALPHA:
                return "usd";
            case EUR_ALPHA:
                return "EUR";
            case RUB_ALPHA:
                return "руб";
            default:
                return alphaCode;
        }
    }

    /**
     * The font goes on the first character only, so the string must not be empty.
     */
    public static SpannableString spannableWithFont(final String string, final AssetManager assets) {
        SpannableString spannableString = new SpannableString(string);

        spannableString = applyFont(assets, spannableString, 0, 1);

        return spannableString;
    }

    public static DecimalFormat getFormatForCode(final int code) {
        return getFormatWithSuffix(suffixForCode(code));
    }

    public static SpannableString formatWithFont(final String amount, final DecimalFormat decimalFormat, @Nullable final AssetManager assetManager) {
        final String normalizedInput = normalizeInput(amount, DOT, decimalFormat);

        SpannableString result = new SpannableString(normalizedInput);

        int length = result.length();

        if (assetManager == null) {
            return result;
        }

        // Only the last character gets the font; when the format carries a suffix from
        // getFormatForCode, that character is the currency symbol.
        return applyFont(assetManager, result, length - 1, length);
    }

    public static String normalizeInput(String input, String onlyDecimalSeparator, DecimalFormat decimalFormat) {
        // Grouping spaces are stripped and the given separator becomes '.', so BigDecimal can
        // parse the text; text it cannot parse makes its constructor throw NumberFormatException.
        input = input.replace(SPACE, "").replace(onlyDecimalSeparator, DOT);

        boolean endsWithSeparator = false;
        // A trailing separator is padded to ".0" so the text parses, and remembered so it can be
        // restored: with integerFormat's settings "1234." becomes "1234.0", formats as "1 234.0"
        // and ends as "1 234.".
        if (input.endsWith(DOT)) {
            input += "0";
            endsWithSeparator = true;
        }

        if (input.isEmpty()) {
            input = "0";
        }

        BigDecimal value = new BigDecimal(input);

        int maxFractionDigits = decimalFormat.getMaximumFractionDigits();
        // Truncates to at most two decimals and sets the minimum to that scale, so trailing zeros
        // in the input stay visible: "12.50" stays "12.50", "12.5" stays "12.5" and "12.567"
        // becomes "12.56". This changes the DecimalFormat the caller passed in.
        if (maxFractionDigits > 0) {
            final int temporaryScale = Math.min(value.scale(), 2);
            value = value.setScale(temporaryScale, BigDecimal.ROUND_DOWN);
            decimalFormat.setMinimumFractionDigits(value.scale());
        }
        input = decimalFormat.format(value);

        if (endsWithSeparator) {
            // Turns the padded "separator + 0" back into a bare separator; the number has only one
            // decimal separator, so there is a single match.
            input = input.replace(onlyDecimalSeparator + "0", onlyDecimalSeparator);
        }
        return input;
    }

    private static SpannableString applyFont(AssetManager assetManager, SpannableString result, final int start, final int end) {
        Typeface font = Typeface.createFromAsset(assetManager, "font/pt_sans" + ".ttf");
        result.setSpan(new CustomTypefaceSpan(font), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return result;
    }

    public static SpannableString formatStyled(final double amount,
                                               int currencyCode,
                                               boolean fixedDecimals,
                                               float relativeSize,
                                               int color,
                                               @Nullable final AssetManager assetManager) {
        // The sign is read before formatting; for a negative amount the first character of the
        // text, where DecimalFormat puts its minus sign, is written as "-".
        boolean isNegative = amount < 0;

        final String string = formatAmount(amount, currencyCode, fixedDecimals);

        SpannableString result;
        String resultString = isNegative ? ("-" + string.substring(1)) : string;
        int decimalIndex = resultString.indexOf(DOT);
        int length = resultString.length();

        result = new SpannableString(resultString);

        // The spans run from the dot to the end, so they cover the decimals and any symbol suffix:
        // "1 234.50 ₴" has its dot at index 5 and length 10, so indexes 5 to 10 are styled. With
        // no dot, as in whole-number patterns, neither span is set.
        if (decimalIndex != -1) {
            // -1 means no colour; as an ARGB int it is also opaque white, so white cannot be
            // requested here.
            if (color != -1) {
                result.setSpan(new ForegroundColorSpan(color), decimalIndex, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            result.setSpan(new RelativeSizeSpan(relativeSize), decimalIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (assetManager != null) {
            return applyFont(assetManager, result, length - 1, length);
        }

        return result;
    }

    public static SpannableString formatSimple(final double amount,
                                               int currencyCode,
                                               boolean fixedDecimals,
                                               @Nullable final AssetManager assetManager) {
        // A relative size of 1 and colour -1 leave the text unstyled while still going through
        // formatStyled.
        return formatStyled(amount, currencyCode, fixedDecimals, 1f, -1, assetManager);
    }

    public static SpannableString formatBigDecimal(final BigDecimal bigDecimal, final int currencyCode,
                                                   Context context) {
        // The BigDecimal is converted to a double first, and fixed decimals are always on.
        return formatSimple(bigDecimal.doubleValue(), currencyCode, true, context.getAssets());
    }

    private static String buildPattern(final CurrencyCode currencyCode, final boolean fixedDecimals) {
        String pattern;
        // Fixed mode keeps at least one integer digit, so 0.5 shows as "0.50" once formatAmount
        // forces two decimals; the other mode has no fraction part.
        if (fixedDecimals) {
            pattern = "###,##0.##";
        } else {
            pattern = "###,###";
        }

        // USD and EUR symbols become a prefix, while UAH and RUB get a space and a suffix: fixed
        // USD 1234.5 gives "$1 234.50" and fixed UAH gives "1 234.50 ₴". Other currencies append
        // the enum's name, and a null code leaves the bare number.
        if (currencyCode != null) {
            switch (currencyCode) {
                case UAH:
                    pattern += SPACE + CurrencyFormatter.UAH_SYMBOL;
                    break;
				case USD:
					pattern = CurrencyFormatter.USD_SYMBOL + pattern;
                    break;
				case EUR:
					pattern = CurrencyFormatter.EUR_SYMBOL + pattern;
                    break;
                case RUB:
                    pattern += SPACE + CurrencyFormatter.RUB_SYMBOL;
                    break;
			default:
                    pattern += SPACE + currencyCode;
			}
		}
        return pattern;
    }

	private static String symbolOf(final CurrencyCode currencyCode) {
		switch (currencyCode) {
            case RUB: return CurrencyFormatter.RUB_SYMBOL;
			case UAH: return CurrencyFormatter.UAH_SYMBOL;
			case USD: return CurrencyFormatter.USD_SYMBOL;
			case EUR: return CurrencyFormatter.EUR_SYMBOL;
			default: return currencyCode.toString();
		}
	}

}
