/*
 * Error-handling contract with four entry points that differ only in whether a view or a retry
 * callback is supplied.
 */
package com.ixrerex.app.errors;

public interface ErrorHandler {

    void handleWithViews(ErrorView view, RetryCallback retryCallback, Throwable ex);

    void handleWithView(ErrorView view, Throwable ex);

    void handle(Throwable ex);

    void handleWithRetry(RetryCallback retryCallback, Throwable ex);
}
