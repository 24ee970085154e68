/*
 * Holds one shared int constant, whose value is zero.
 */
package com.ixrerex.app;

public class Constants {
    public static final int DEFAULT_VALUE = 0;
}
