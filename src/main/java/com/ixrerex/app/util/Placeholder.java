/*
 * Offers a static method that does nothing when called.
 */
package com.ixrerex.app.util;

public class Placeholder {

    public static void noop() {
        // no-op
    }

}
