/*
 * Non-instantiable holder of one generated int resource constant, nested one level.
 */
package com.scottyab.rootbeer;

public final class c {
    private c() {
    }

    public static final class a {
        public static final int app_name = 2131886144;

        private a() {
        }
    }
}
