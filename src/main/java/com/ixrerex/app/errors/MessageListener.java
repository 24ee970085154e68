/*
 * Callback interface that delivers a single message string to its implementer.
 */
package com.ixrerex.app.errors;

public interface MessageListener {
    void onMessage(final String message);
}
