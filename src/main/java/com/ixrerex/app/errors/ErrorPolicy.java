/*
 * shouldSuppressError returns false for every callback, including null.
 */
package com.ixrerex.app.errors;

public final class ErrorPolicy {

    public static boolean shouldSuppressError(RetryCallback callback) {
        return false;
    }
}
