/*
 * Validation helpers for user input (codes, decimals, usernames, passwords, phone numbers and
 * email), each answering with a regex or length check, plus a helper that strips non-digits.
 * Patterns are compiled again on each call rather than stored.
 */
package com.ixrerex.app.utils;

import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class NumberUtils {
    private NumberUtils() {
        // Throwing here means even a reflective call cannot create an instance.
        throw new AssertionError();
    }

    /**
     * A plus sign followed by exactly 12 digits, 13 characters in all.
     */
    private static final String PHONE_PATTERN = "^(\\+)[0-9]{12}$";

    private static final String FOUR_DIGIT_PATTERN = "^(\\d){4}$";

    private static final String FOUR_DIGIT_CODE_PATTERN = "^(\\d){4}$";

    /**
     * Digits, an optional dot, then at most two digits: "12", "12." and "12.34" match, while ".5"
     * and "12.345" do not.
     */
    private static final String DECIMAL_PATTERN = "^\\d+\\.?\\d{0,2}$";

    private static final String UPPERCASE_LOOKAHEAD = "(?=.*[A-Z])";
    private static final String LOWERCASE_LOOKAHEAD = "(?=.*[a-z])";
    private static final String DIGIT_LOOKAHEAD = "(?=.*\\d)";
    private static final String SPECIAL_CHAR_LOOKAHEAD =
            "(?=.*[!#$%&'()*+,-./:;<=>?@^_`{|}~\"\\p{Punct} \\p{Sc}])";

    // True when the password mixes at least two character classes
    private static boolean hasEnoughCharacterClasses(String password) {
        int classCount = 0;
        Pattern[] classPatterns = {

                Pattern.compile(UPPERCASE_LOOKAHEAD),
                Pattern.compile(LOWERCASE_LOOKAHEAD),
                Pattern.compile(DIGIT_LOOKAHEAD),

                Pattern.compile(SPECIAL_CHAR_LOOKAHEAD),
        };

        for (Pattern classPattern : classPatterns) {
            // find searches the whole text, so a single character of a class is enough: "abcdefg1"
            // finds lowercase and digit, giving a count of 2 and true.
            if (classPattern.matcher(password).find()) {
                classCount++;
            }
        }
        return classCount > 1;
    }

    /**
     * The digits of a code as typed, without spaces or separators.
     */
    public static String normalize(String target) {
        // Every non-digit is removed, so "12-34 " gives "1234".
        return target.replaceAll("\\D", "");
    }

    public static boolean isFourDigits(String target) {
        return Pattern.compile(FOUR_DIGIT_PATTERN)
                .matcher(target).matches();
    }

    public static boolean isDecimal(@NonNull CharSequence target) {
        return Pattern.compile(DECIMAL_PATTERN)
                .matcher(target).matches();
    }

    public static boolean isValidUsernameLength(@Nullable String target) {
        // Inclusive range of 4 to 16 characters.
        return target != null && target.length() >= 4 && target.length() <= 16;
    }

    public static boolean hasMinLength6(@Nullable String target) {
        return target != null && target.length() >= 6;
    }

    public static boolean isStrongPassword(@Nullable String target) {
        // Stricter than hasMinLength6: at least 7 characters, plus two character classes.
        return target != null && target.length() > 6 && hasEnoughCharacterClasses(target);
    }

    public static boolean isValidPhone(String phone) {
        // Only spaces are removed, so dashes or brackets still make the match fail; null gives
        // false.
        return phone != null && isPhoneNumber(phone.replaceAll(" ", ""));
    }

    public static boolean isPhoneNumber(String target) {
        return Pattern.compile(PHONE_PATTERN).matcher(target).matches();
    }

    public static boolean isFourDigitCode(String target) {
        return Pattern.compile(FOUR_DIGIT_CODE_PATTERN)
                .matcher(target).matches();
    }

    public static boolean isEmail(String target) {
        boolean isCorrectEmail = false;
        // Null or empty input returns false before the platform email pattern is consulted.
        if (target != null && target.length() > 0) {
            isCorrectEmail = android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
        return isCorrectEmail;
    }
}
