/*
 * A single action with no arguments and no result, run on demand.
 */
package com.ixrerex.app.core;

public interface SimpleCallback {
    void run();
}
