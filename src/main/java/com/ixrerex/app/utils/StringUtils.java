/*
 * Two independent static helpers: one upper-cases the first character of a string, the other
 * decides whether a search filter matches by prefix.
 */
package com.ixrerex.app.utils;

/**
 * Text helpers for dates and search filters.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text with its first character in upper case ("понеділок" becomes "Понеділок"); null and
     * empty text come back unchanged.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * A one-character filter is matched against the start of the text only, since one character
     * found anywhere in a text would keep nearly every item.
     */
    public static boolean requiresPrefixMatch(String filterText) {
        // Null gives false, and so does any text of two or more characters, so those filters match
        // anywhere.
        return filterText != null && filterText.length() == 1;
    }
}
