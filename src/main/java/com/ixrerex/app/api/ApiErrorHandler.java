/*
 * Receives each failure that reaches the RxErrorHandler listener and only writes a warning to
 * logcat. Nothing is rethrown or shown to the user, so the caller's stream has already ended with
 * the error.
 */
package com.ixrerex.app.api;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.HttpException;

/**
 * Last resort for errors of the retail API that no screen handled: they are logged, with the HTTP
 * status when there is one.
 */
public class ApiErrorHandler implements ResponseErrorListener {
    private static final String TAG = "ApiErrorHandler";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof HttpException) {
            Log.w(TAG, "HTTP " + ((HttpException) t).code() + ": " + t.getMessage());
        } else {
            // Passing the throwable itself writes its stack trace, not just its message.
            Log.w(TAG, t);
        }
    }
}
