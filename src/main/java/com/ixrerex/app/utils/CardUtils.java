/*
 * Provides string helpers for entering and showing card data: grouping digits, inserting the
 * expiry slash and masking to the last four characters. It also checks card number, CVV and expiry
 * input, and looks up and filters lists of UserCard. A number is valid when, after stripSeparators
 * removes whitespace and hyphens, it has exactly sixteen characters and passes passesLuhn. The
 * filters return new lists and never null; findCardByUid returns null when nothing matches.
 */
package com.ixrerex.app.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CardUtils {

    public static String formatWithSpaces(String inString) {
        if (inString == null) {
            return null;
        }

        // All whitespace is stripped first so already-formatted input is regrouped rather than
        // double-spaced; e.g. "4111 1111 11111111" gives "4111 1111 1111 1111".
        String cardNumber = inString.replaceAll("\\s", "");
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < cardNumber.length(); i++) {

            if ((i % 4) == 0 && i != 0) {
                builder.append(" ");
            }
            builder.append(cardNumber.charAt(i));
        }
        return builder.toString();
    }

    public static String formatExpiry(String expiryMonth) {
        if (expiryMonth == null) {
            return null;
        }

        String cardMonthWithSlashes = expiryMonth;
        // Removing any existing slash lets the method run on every keystroke: "1225" and "12/25"
        // both give "12/25", while input of up to two characters, such as "1", comes back
        // unchanged.
        String cardMonth = cardMonthWithSlashes.replaceAll("/", "");
        if (cardMonth.length() > 2) {
            cardMonthWithSlashes = cardMonth.substring(0, 2) + "/" + cardMonth.substring(2, cardMonth.length());
        } else {
            cardMonthWithSlashes = cardMonth;
        }
        return cardMonthWithSlashes;
    }

    public static String getFromCardLabel(Context context, String card) {
        final String prefix = context.getString(R.string.from_card) + " ";
        return prefix.concat(maskNumber(card));
    }

    /**
     * Needs a non-null list; with no matching uid the result is the placeholder "*XXXX" from
     * maskNumber("").
     */
    public static String getMaskedNumberByUid(String uid, List<UserCard> userCardList) {
        for (UserCard userCard : userCardList) {
            if (userCard.getUid().equals(uid)) {
                return maskNumber(userCard.getNumber());
            }
        }
        return maskNumber("");
    }

    public static String getToCardLabel(Context context, String card) {
        final String prefix = context.getString(R.string.to_card) + " ";
        return prefix.concat(maskNumber(card));
    }

    @Nullable
    public static UserCard findCardByUid(List<UserCard> items, String uid) {
        if (items != null && uid != null) {
            for (UserCard item : items) {
                if (item.getUid().equals(uid)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static List<UserCard> filterActiveCardsByCurrency(List<UserCard> items, String currencyCode) {
        List<UserCard> filteredList = new ArrayList<>();
        // A null list or currency gives an empty list; the currency match is exact and
        // case-sensitive, and blocked or hidden cards are left out.
        if (items != null && currencyCode != null) {
            for (UserCard item : items) {
                if (!item.isBlocked() && !item.isHidden() && item.getCurrency().equals(currencyCode)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * The active cards whose currency is one of the given codes, in the list's order.
     */
    public static List<UserCard> filterByCurrencies(List<UserCard> items, String... currencyCodes) {
        List<UserCard> filteredList = new ArrayList<>();
        if (items != null && currencyCodes != null) {
            List<String> codes = java.util.Arrays.asList(currencyCodes);
            for (UserCard item : items) {
                if (!item.isBlocked() && !item.isHidden() && codes.contains(item.getCurrency())) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * A plain copy of the cards; null gives an empty list.
     */
    public static List<UserCard> toList(List<UserCard> cards) {
        return cards == null ? new ArrayList<>() : new ArrayList<>(cards);
    }

    public static boolean isUah(UserCard card) {
        // The currency comparison ignores case, so "uah" also counts; a null card gives false.
        return card != null && (card.getCurrency().equalsIgnoreCase("UAH"));
    }

    /**
     * Returns a boxed Boolean but never null; it is true as soon as one card's product type equals
     * "DIIA", ignoring case.
     */
    public static Boolean hasDiiaCard(List<UserCard> cardsList) {
        if (cardsList != null) {
            for (UserCard card : cardsList) {
                if (card.getProductType() != null) {
                    if (card.getProductType().equalsIgnoreCase("DIIA")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean startsWithDigit(String input) {
        return input.length() > 0 && Character.isDigit(input.charAt(0));
    }

    public static boolean isValidCard(String number) {
        return hasSixteenDigits(number) && passesLuhn(number);
    }

    public static boolean isValidCardNumber(String number) {
        return isValidCard(number);
    }


    /**
     * Counts characters, not digits; passesLuhn rejects any non-digit that remains. e.g.
     * "4111-1111 1111 1111" strips to sixteen characters.
     */
    public static boolean hasSixteenDigits(String number) {
        String sNumber = stripSeparators(number);
        return sNumber != null && sNumber.length() == 16;
    }


    public static boolean isValidCvv(String cvv) {
        boolean result = false;
        // Needs exactly three characters that Integer.parseInt accepts; any parse failure is
        // caught and gives false.
        if (cvv != null && cvv.length() == 3) {
            try {
                Integer.parseInt(cvv);
                result = true;
            } catch (Throwable ignored) {
                result = false;
            }
        }
        return result;
    }

    public static boolean isValidExpiry(String number) {
        if (!hasExpiryFormat(number)) {
            return false;
        }

        boolean result = false;
        try {
            Calendar c = Calendar.getInstance();
            // Expects "MM/YY"; input without a slash makes parts[1] throw, and the catch below
            // turns that into false.
            String[] parts = number.split("/");
            int dateMonth = Integer.parseInt(parts[0]);

            if (dateMonth < 1 || dateMonth > 12) {
                return false;
            }

            int dateYear = Integer.parseInt(parts[1]);

            // The current year is cut to its last two digits, e.g. a year ending in 25 gives 25,
            // so a card marked "12/25" passes in every month of that year.
            int currentYear = c.get(Calendar.YEAR) % 100;

            if (dateYear < currentYear) {
                return false;
            }
            // Calendar.MONTH is zero-based, hence the +1; a card expiring in the current month is
            // still accepted.
            if (dateYear == currentYear && dateMonth < (c.get(Calendar.MONTH) + 1)) {
                return false;
            }
            result = true;
        } catch (Throwable ignored) {
            result = false;
        }
        return result;
    }

    public static boolean hasExpiryFormat(String number) {
        return number != null && number.length() == 5;
    }


    public static boolean passesLuhn(String cardNumber) {
        String number = stripSeparators(cardNumber);
        int s1 = 0;
        int s2 = 0;
        // Reversing puts the check digit at index 0, so even indexes are added as they are and odd
        // ones are doubled. e.g. "4111111111111111": the even indexes give 8, the odd ones give 7
        // × 2 plus 4 × 2 = 22, the total is 30, so it passes.
        String reverse = new StringBuffer(number).reverse().toString();
        for (int i = 0; i < reverse.length(); i++) {
            int digit = Character.digit(reverse.charAt(i), 10);
            if (digit < 0 || digit > 9) {
                //invalid char
                return false;
            }
            if (i % 2 == 0) {
                //this is for odd digits, they are 1-indexed in the algorithm
                s1 += digit;
            } else {
                //add 2 * digit for 0-4, add 2 * digit - 9 for 5-9
                s2 += 2 * digit;
                if (digit >= 5) {
                    s2 -= 9;
                }
            }
        }
        return (s1 + s2) % 10 == 0;
    }

    public static String stripSeparators(String number) {
        // Trims, then removes runs of whitespace and every hyphen; null stays null.
        return number == null ? null : number.trim().replaceAll("\\s+|-", "");
    }

    @Nullable
    public static String[] splitCardNumber(String data) {
        if (null == data) {
            return null;
        }
        // Asterisks become X so masked numbers still split, e.g. "4111 11** **** 1111" gives
        // {"4111", "11XX", "XXXX", "1111"}; anything but sixteen characters after stripping
        // whitespace gives null.
        final String cardNumber = data.replaceAll("\\s", "").replace("*", "X");
        if (cardNumber.length() != 16)
            return null;
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < cardNumber.length(); i++) {
            if ((i % 4) == 0 && i != 0) {
                builder.append("#");
            }
            builder.append(cardNumber.charAt(i));
        }
        return builder.toString().split("#");
    }

    public static String getLastFour(UserCard card) {
        String cardNumber = card.getNumber();
        // A null number, or one of four characters or fewer, gives an empty string.
        if (cardNumber != null && cardNumber.length() > 4) {
            return cardNumber.substring(cardNumber.length() - 4);
        }
        return "";
    }

    public static String maskNumber(String number) {
        // e.g. "4111111111111111" gives "*1111"; null, or four characters or fewer, gives the
        // placeholder "*XXXX", whereas maskNumberOrNull below gives null.
        return (number != null && number.length() > 4) ?
                "*".concat(number.substring(number.length() - 4)) :
                "*XXXX";
    }

    public static String maskNumberOrNull(String number) {
        return (number != null && number.length() > 4) ?
                "*".concat(number.substring(number.length() - 4)) :
                null;
    }

}
