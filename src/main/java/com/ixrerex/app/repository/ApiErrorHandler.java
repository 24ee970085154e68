/*
 * Base class that turns Retrofit HTTP failures into ApiException errors inside RxJava streams. The
 * constructor injects dependencies through the app component. Subclasses then pass a failed
 * stream's Throwable to mapErrorToCompletable or mapErrorToSingle, and both classify it the same
 * way. A response code below 500 yields an exception built from the parsed JSON body, 500 and
 * above yields one built from the status code and message, and errors that are not HttpException
 * pass through unchanged.
 */
package com.ixrerex.app.repository;

import com.google.gson.Gson;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.ErrorResponse;
import com.ixrerex.app.core.ServiceProviderHolder;
import com.ixrerex.app.utils.error.ApiException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Объект для обработки сообщений об ошибках API
 *
 */

public abstract class ApiErrorHandler {

    /**
     * Set during construction by the app component; ApiErrorHandlerMembersInjector writes the
     * field directly, so it must not be private.
     */
    @Inject
    protected ServiceProviderHolder errorReporter;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ApiErrorHandler() {
        // Injection runs in the base constructor, so errorReporter is already set before any
        // subclass constructor body runs.
        UApp.getAppComponent().inject(this);
    }

    protected CompletableSource mapErrorToCompletable(Throwable throwable) {
        // Преобразуем HTTP-ошибки в ApiException
        if (throwable instanceof HttpException) {
            // A successful response wrapped in an HttpException has no error body to parse, so the
            // original exception is returned as is.
            if (((HttpException)throwable).response().isSuccessful()) {
                // No API error here
                return Completable.error(throwable);
            }
            // Any failure while reading or parsing the body, such as a missing error body or
            // malformed JSON, replaces the error with that exception instead of an ApiException.
            try {
                if (((HttpException)throwable).response().code() < 500) {
                    // The buffer is cloned before reading, so only bytes already buffered are read
                    // and the response's own buffer is left unconsumed.
                    String errorBody = ((HttpException)throwable).response()
                            .errorBody()
                            .source()
                            .getBuffer()
                            .clone()
                            .readUtf8();


                    Gson gson = new Gson();
                    ErrorResponse response = gson.fromJson(errorBody, ErrorResponse.class);

                    throwable = new ApiException(response, (HttpException)throwable);
                } else {
                    // Если ошибка на  сервере
                    throwable = new ApiException(((HttpException)throwable).response().code(), throwable.getMessage(), (HttpException)throwable);
                }
            } catch (Exception e) {
                throwable = e;
            }
        }
        return Completable.error(throwable);
    }

    protected SingleSource mapErrorToSingle(Throwable throwable) {
        // Преобразуем HTTP-ошибки в ApiException
        if (throwable instanceof HttpException) {
            if (((HttpException)throwable).response().isSuccessful()) {
                // No API error here
                return Single.error(throwable);
            }
            try {
                // Same branching as mapErrorToCompletable: a 404 with a JSON body becomes
                // ApiException(ErrorResponse, cause), while a 503 becomes ApiException(503,
                // message, cause).
                if (((HttpException)throwable).response().code() < 500) {
                    String errorBody = ((HttpException)throwable).response()
                            .errorBody()
                            .source()
                            .getBuffer()
                            .clone()
                            .readUtf8();


                    Gson gson = new Gson();
                    ErrorResponse response = gson.fromJson(errorBody, ErrorResponse.class);

                    throwable = new ApiException(response, (HttpException)throwable);
                } else {
                    // Если ошибка на  сервере
                    throwable = new ApiException(((HttpException)throwable).response().code(), throwable.getMessage(), (HttpException)throwable);
                }
            } catch (Exception e) {
                throwable = e;
            }
        }
        return Single.error(throwable);
    }


}
