/*
 * Central handler for failures: every entry point funnels into handleWithViews with an optional
 * view and retry callback. Each call prints the stack trace and tags Crashlytics with the current
 * user, then branches on the Throwable. An IOException becomes a network snackbar. An
 * HttpException is logged with its URL and body, offered to the retry callback and mapped by
 * status code. Anything else becomes a client snackbar and a recorded exception.
 */
package com.ixrerex.app.errors;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.AuthResponse;
import com.ixrerex.app.model.User;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.view.dialog.Message2;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class DefaultErrorHandler implements ErrorHandler {

    private static final String TAG = "HttpError";
    private static final String PHONE_KEY = "phone";
    private static final String STATUS_KEY = "status";

    private final Context context;
    private final UserRepository userRepository;

    public DefaultErrorHandler(Context context, UserRepository userRepository) {
        this.context = context;
        this.userRepository = userRepository;
    }

    private String stackTraceToString(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        return sw.toString();
    }

    /* =========================
       HTTP HELPERS
       ========================= */

    private static String readErrorBody(HttpException ex) {
        // Reading errorBody with string() consumes it, so the body is read once here and passed
        // along; any failure yields null instead of masking the original error.
        ResponseBody body = ex.response().errorBody();
        if (body != null) {
            try {
                return body.string();
            } catch (Throwable ignore) {
                // ignored
            }
        }
        return null;
    }

    private String getRequestUrl(HttpException ex) {
        // Any exception along the response-request-url chain gives null, so reporting still goes
        // ahead without a URL.
        try {
            return ex.response().raw().request().url().toString();
        } catch (Throwable ignore) {
            return null;
        }
    }

    private void reportHttpError(HttpException ex, String url, String body) {
        // Log.ERROR is the integer priority constant, so the line holds its number, followed by
        // the tag, URL and body; null values appear as the text null.
        String message = "ERROR: " + Log.ERROR
                + " HTTP_ERROR: " + TAG
                + " url: " + url
                + ", body: " + body;

        FirebaseCrashlytics.getInstance().log(message);
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /* =========================
       USER FOR CRASHLYTICS
       ========================= */

    private void reportUser() {
        // With no stored user the Crashlytics keys are left as they were.
        User user = userRepository.getUser();

        if (user != null) {
            FirebaseCrashlytics.getInstance().setUserId(user.getUserId());
            FirebaseCrashlytics.getInstance().setCustomKey(PHONE_KEY, user.getPhone());
            FirebaseCrashlytics.getInstance().setCustomKey(STATUS_KEY, user.getStatus());
        }
    }

    /* =========================
       ERROR HANDLING
       ========================= */

    @Override
    public void handleWithViews(ErrorView view,
                                RetryCallback retryCallback,
                                Throwable ex) {

        ex.printStackTrace();
        reportUser();

        if (ex instanceof IOException) {
            // onNetworkError's return value is ignored: the snackbar below appears whether or not
            // the callback handles it, and this branch records nothing to Crashlytics.
            if (retryCallback != null) {
                retryCallback.onNetworkError();
            }

            if (view != null) {
                view.showErrorSnackbar(
                        Message2.create(
                                context.getString(R.string.error_no_connection_title),
                                Message2.ErrorType.NETWORK
                        )
                );
            }

        } else if (ex instanceof HttpException) {

            HttpException httpEx = (HttpException) ex;

            // Leer URL y body
            String url = getRequestUrl(httpEx);
            String body = readErrorBody(httpEx);

            // Reportar error completo (url + body)
            reportHttpError(httpEx, url, body);

            int code = httpEx.code();

            // A true return lets the callback take over: no snackbar is shown, though the error
            // has already been reported above.
            if (retryCallback != null
                    && retryCallback.onServerError(code, body)) {
                return;
            }

            if (view != null) {

                // Only 400, 401, 404, 500 and 502 show a snackbar; any other code, such as 403 or
                // 503, shows nothing to the user.
                switch (code) {

                    case 401:
                        view.showErrorSnackbar(
                                Message2.create(
                                        context.getString(R.string.error_app_title),
                                        Message2.ErrorType.SERVER
                                )
                        );
                        break;

                    case 502:
                    case 500:
                        view.showErrorSnackbar(
                                Message2.create(
                                        context.getString(R.string.error_app_title),
                                        Message2.ErrorType.SERVER
                                )
                        );
                        break;

                    case 404:
                        view.showErrorSnackbar(
                                Message2.create(
                                        context.getString(R.string.error_app_title),
                                        Message2.ErrorType.SERVER
                                )
                        );
                        break;

                    case 400:
                        // getServerMessage returns null, so a 400 shows the same default title as
                        // the other codes.
                        String errorMessage =
                                getServerMessage(body);
                        view.showErrorSnackbar(
                                Message2.create(
                                        errorMessage != null
                                                ? errorMessage
                                                : context.getString(R.string.error_app_title),
                                        Message2.ErrorType.SERVER
                                )
                        );
                        break;
                }
            }

        } else {
            if (view != null) {
                view.showErrorSnackbar(
                        Message2.create(
                                context.getString(R.string.error_app_title),
                                Message2.ErrorType.CLIENT
                        )
                );
            }

            // Only this branch and the HTTP branch reach Crashlytics' recordException.
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void handleWithView(ErrorView view, Throwable ex) {
        // handleWithView, handle and handleWithRetry only fill the missing view or callback with
        // null.
        handleWithViews(view, null, ex);
    }

    @Override
    public void handle(Throwable ex) {
        handleWithViews(null, null, ex);
    }

    @Override
    public void handleWithRetry(RetryCallback retryCallback, Throwable ex) {
        handleWithViews(null, retryCallback, ex);
    }

    /* =========================
       JSON HELPERS
       ========================= */

    public AuthResponse parseErrorResponse(String body) {
        if (body != null) {
            // Gson throws on malformed JSON, which this method doesn't catch; a parsed object with
            // both error and message null counts as no error and yields null.
            AuthResponse authResponse =
                    new Gson().fromJson(body, AuthResponse.class);

            if (authResponse != null
                    && (authResponse.getError() != null
                    || authResponse.getMessage() != null)) {
                return authResponse;
            }
        }
        return null;
    }

    // No message is extracted from the body; callers fall back to the default title.
    private String getServerMessage(String body) {
        return null;
    }
}
