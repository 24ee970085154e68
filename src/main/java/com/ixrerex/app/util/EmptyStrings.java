/*
 * Returns an empty string from a static helper method.
 */
package com.ixrerex.app.util;

public class EmptyStrings {
    public static String empty() { return ""; }
}
