/*
 * Inserts spaces into a phone number at fixed group boundaries, choosing the layout by the
 * number's first character. The static REGISTRY holds three formatters: one for numbers starting
 * with the country code, one for the trunk prefix and one for the plus form. formatPhone uses the
 * first formatter whose code starts with the same character as the number, and leaves the number
 * unchanged when none matches.
 */
package com.ixrerex.app.utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberFormatter {

    public final static String PLUS_COUNTRY_CODE = "+380";
    public final static String COUNTRY_CODE = "380";
    public final static String TRUNK_PREFIX = "0";
    /**
     * The values are cumulative end offsets, not group lengths. With {3, 5, 8, 10}, "380501234567"
     * becomes "380 50 123 45 67". With the trunk array, "0501234567" becomes "0 50 123 45 67".
     */
    public final static int[] GROUPS_380 = new int[]{3, 5, 8, 10};
    public final static int[] GROUPS_TRUNK = new int[]{1, 3, 6, 8};
    public final static int[] GROUPS_PLUS_380 = new int[]{4, 6, 9, 11};


    private final static String SEPARATOR = " ";
    private static List<PhoneNumberFormatter> REGISTRY = new ArrayList<PhoneNumberFormatter>();

    static {
        // The three codes start with different characters, so at most one formatter can match a
        // given number.
        REGISTRY = new ArrayList<>();
        REGISTRY.add(new PhoneNumberFormatter(GROUPS_380, COUNTRY_CODE, ""));
        REGISTRY.add(new PhoneNumberFormatter(GROUPS_TRUNK, TRUNK_PREFIX, ""));
        REGISTRY.add(new PhoneNumberFormatter(GROUPS_PLUS_380, PLUS_COUNTRY_CODE, ""));
    }

    private int[] groupSizes;
    private String code;
    private String prefix;


    public PhoneNumberFormatter(int[] groupSizes, String code, String prefix) {
        this.groupSizes = groupSizes;
        this.code = code;
        this.prefix = prefix;
    }

    /**
     * null gives an empty string, and so does an empty string. Input with no matching code is
     * returned unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        for (PhoneNumberFormatter formatter : REGISTRY) {
            if (phone.startsWith(formatter.getFirstDigit())) {
                phone = formatter.format(phone);
                break;
            }
        }
        return phone;
    }

    /**
     * groupSizes must have at least four ascending entries, otherwise the index access throws. A
     * short number stops after its last present group, so "3805" becomes "380 5". Characters past
     * groupSizes[3] form a fifth group.
     */
    private String groupDigits(int[] groupSizes, String number) {

        final StringBuilder stringBuilder = new StringBuilder()
                .append(prefix)
                .append(number.substring(0, number.length() < groupSizes[0] ? number.length() : groupSizes[0]));
        if (number.length() > groupSizes[0]) {
            stringBuilder
                    .append(SEPARATOR)
                    .append(number.substring(groupSizes[0], number.length() < groupSizes[1] ? number.length() : groupSizes[1]));
        }

        if (number.length() > groupSizes[1]) {
            stringBuilder
                    .append(SEPARATOR)
                    .append(number.substring(groupSizes[1], number.length() < groupSizes[2] ? number.length() : groupSizes[2]));
        }

        if (number.length() > groupSizes[2]) {
            stringBuilder
                    .append(SEPARATOR)
                    .append(number.substring(groupSizes[2], number.length() < groupSizes[3] ? number.length() : groupSizes[3]));
        }

        if (number.length() > groupSizes[3]) {
            stringBuilder
                    .append(SEPARATOR)
                    .append(number.substring(groupSizes[3], number.length()));
        }

        return stringBuilder.toString();
    }

    public String format(String phoneNumber) {
        return groupDigits(groupSizes, phoneNumber);
    }

    /**
     * Returns only the code's first character: "3", "0" or "+" for the registry entries. An empty
     * code would make substring throw.
     */
    public String getFirstDigit() {
        return code.substring(0, 1);
    }
}
