/*
 * Classifies a card number into a brand by matching it, with spaces removed, against each
 * constant's regular expression in declaration order, and maps the brand to a logo drawable.
 * Digits and asterisks both count, so masked numbers still match. UNKNOWN has no pattern and is
 * the fallback. isValidLuhn is a standalone checksum over a digits-only string.
 */
package com.ixrerex.app.utils;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;

import java.util.regex.Pattern;

public enum CardBrand {
    VISA("^4[0-9*]{6,}$"),
    MASTERCARD("^5[1-5][0-9*]{5,}$"),
    UNION_PAY_PROSTIR("^62629663[0-9*]{8,}$"),
    UNION_PAY("^62629672[0-9*]{8,}$"),
    PROSTIR("^98044[0-9*]{11,}$"),
    UNKNOWN;

    /**
     * Null only for UNKNOWN, which is why fromNumber skips any constant without a pattern.
     */
    private Pattern pattern = null;

    CardBrand(String regexPattern) {
        pattern = Pattern.compile(regexPattern);
    }

    CardBrand() {
    }

    public static CardBrand fromCard(UserCard card) {
        return fromNumber(card.getNumber());
    }

    public static CardBrand fromNumber(String number) {
        if (number == null || number.isEmpty()) {
            return CardBrand.UNKNOWN;
        }
        // Only spaces are removed, so any other separator stops the number from matching; e.g.
        // "4111 11** **** 1111" becomes "411111********1111", which VISA accepts as a 4 followed
        // by fifteen digits or asterisks.
        String bareCard = number.replace(" ", "");
        for (CardBrand brand : values()) {
            if (brand.pattern != null && brand.pattern.matcher(bareCard).matches()) {
                return brand;
            }
        }
        return CardBrand.UNKNOWN;
    }

    public static int getLogoResource(String number) {
        CardBrand brand = fromNumber(number);
        switch (brand) {
            case VISA:
                return R.drawable.ic_visa_pay_logo;
            case MASTERCARD:
                return R.drawable.ic_mastercard;
            case UNION_PAY_PROSTIR:
                return R.drawable.ic_unionpay_prostir_logo;
            case UNION_PAY:
                return R.drawable.ic_unionpay_pay_logo;
            case PROSTIR:
                return R.drawable.ic_prostir_logo;
            case UNKNOWN:
            default:
                return R.drawable.ic_card_unknown_img_v;
        }
    }


    /**
     * Works from the rightmost digit, doubling every second one and folding a doubled value above
     * 9 with v % 10 + 1; e.g. "18": 8 counts as 8, 1 doubles to 2, the sum is 10, so the result is
     * true. A non-digit character makes Integer.parseInt throw NumberFormatException.
     */
    public static boolean isValidLuhn(String value) {
        boolean doubled = false;
        int sum = 0;
        if (value == null || value.isEmpty()) {
            return false;
        }
        for (int i = value.length() - 1; i >= 0; i--) {
            int v = Integer.parseInt(value.substring(i, i + 1));

            if (doubled) {
                v *= 2;
                if (v > 9) {
                    v = v % 10 + 1;
                }
            }
            sum += v;
            doubled = !doubled;
        }
        return (sum % 10 == 0);
    }
}
