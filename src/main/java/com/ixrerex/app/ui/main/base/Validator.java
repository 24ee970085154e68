/*
 * String checks for form input, built on regular expressions and Android's Patterns. Most checks
 * start with hasMinLength, which trims the text for the emptiness test but counts the untrimmed
 * length. Every method except hasNoSpaces and isValidRange calls trim or matches on its argument,
 * so null input throws.
 */
package com.ixrerex.app.ui.main.base;

import android.text.TextUtils;
import android.util.Patterns;

public class Validator {
    private static final String PATTERN_DIGITS = "\\d+";

    private static final String PATTERN_EMAIL = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"\\-(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[.a-zA-Z0-9-]+)$";
    private static final String PATTERN_LOGIN = "^(((\\\\+38)?0)([0-9]{9}))$";
    private static final String PATTERN_LETTERS_SPACES = "^[a-zA-Z ]+$";
    private static final String PATTERN_PASSWORD = "^[0-9a-zA-Z!@#$%^&*]{6,}$";

    /**
     * The trimmed text must pass both isValidLogin, which allows only letters, digits, dot, @,
     * underscore and hyphen, and Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(String s) {
        String trim = s.trim();
        boolean login = isValidLogin(trim);
        return login && Patterns.EMAIL_ADDRESS.matcher(trim).matches();
    }

    // A missing or zero bound counts as valid; otherwise both must be positive and max above min.
    public static boolean isValidRange(Long min, Long max) {
        // Example: min 5 and max 3 gives false, min 0 and max 3 gives true, and min 3 and max 5
        // gives true.
        return min == null || max == null || min == 0 || max == 0 || min > 0 && max > 0 && max > min;
    }

    public static  boolean isValidLogin(String s) {
        return hasMinLength(s, 2) && s.matches("^[a-zA-Z0-9.@_-]+$");
    }
    public static  boolean isLettersOnly(String s) {
        return isAtLeastTwoChars(s) && s.matches(PATTERN_LETTERS_SPACES);
    }
    /**
     * Example: "  a" with minLength 2 passes, since the trimmed text is non-empty and the raw
     * length 3 exceeds 1.
     */
    protected  static boolean hasMinLength(String text, int minLength) {
        return !TextUtils.isEmpty(text.trim()) && text.length() > minLength - 1;
    }
    public static boolean isDigitsOnly(String value) {
        return hasMinLength(value, 1) && value.matches(PATTERN_DIGITS);
    }
    public static boolean isValidPassword(String password) {
        return hasMinLength(password, 6) && password.trim().matches(PATTERN_PASSWORD);
    }
    public static boolean isValidPhone(String s) {
        // The length check runs on the raw text, while the pattern runs on the trimmed text.
        String trim = s;
        return hasMinLength(trim, 10) && Patterns.PHONE.matcher(trim.trim()).matches();
    }
    /**
     * Both values must be valid passwords, and they must be equal once trimmed.
     */
    public static boolean passwordsMatch(String password, String confirmPassword) {
        return isValidPassword(password) && isValidPassword(confirmPassword)
                && password.trim().equals(confirmPassword.trim());
    }
    public static boolean hasNoSpaces(String s) {
        return s != null && !s.trim().contains(" ");
    }
    public static boolean isAtLeastTwoChars(String s) {
        return hasMinLength(s, 2);
    }
    /**
     * Unlike isAtLeastTwoChars, counts the length after trimming: " a " fails here but passes
     * isAtLeastTwoChars.
     */
    public static boolean isTrimmedAtLeastTwo(String text) {
        return hasMinLength(text.trim(), 2);
    }
}
