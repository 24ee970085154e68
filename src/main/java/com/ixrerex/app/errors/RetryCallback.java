package com.ixrerex.app.errors;

/**
 * Callback que solicita reintentar la operación.
 */
public interface RetryCallback {

    /**
     * DefaultErrorHandler calls this for IOException and does not read its result.
     */
    default boolean onNetworkError() {
        return false;
    }

    /**
     * @param code HTTP status code
     * @param body raw response body (can be null)
     * @return true if the error was handled by the callback
     */
    boolean onServerError(int code, String body);
}
