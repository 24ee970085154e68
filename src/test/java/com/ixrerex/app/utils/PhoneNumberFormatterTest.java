/*
 * Checks how formatPhone splits numbers into groups for the +380, 380 and 0 layouts.
 */
package com.ixrerex.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberFormatterTest {

    @Test
    public void groupsEachNumberLayoutByItsFirstCharacter() {
        assertEquals("+380 50 123 45 67", PhoneNumberFormatter.formatPhone("+380501234567"));
        assertEquals("380 50 123 45 67", PhoneNumberFormatter.formatPhone("380501234567"));
        assertEquals("0 50 123 45 67", PhoneNumberFormatter.formatPhone("0501234567"));
    }

    @Test
    public void keepsShortAndForeignNumbersWhole() {
        // A matching number too short to fill its groups is split as far as it goes, other numbers
        // stay unchanged, and null becomes an empty string.
        assertEquals("380 5", PhoneNumberFormatter.formatPhone("3805"));
        assertEquals("48123", PhoneNumberFormatter.formatPhone("48123"));
        assertEquals("", PhoneNumberFormatter.formatPhone(null));
    }
}
