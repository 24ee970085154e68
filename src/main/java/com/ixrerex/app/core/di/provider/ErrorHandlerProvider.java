/*
 * Keeps one error handler for the whole process and builds it lazily on the first request. The
 * class lock makes two threads that ask at the same time share a single instance.
 */
package com.ixrerex.app.core.di.provider;

import com.ixrerex.app.UApp;
import com.ixrerex.app.errors.DefaultErrorHandler;
import com.ixrerex.app.errors.ErrorHandler;

/**
 * The app's one error handler, made on first use over the application context and the user
 * repository of RepositoryProvider, the same one the DI graph provides.
 */
public final class ErrorHandlerProvider {

    /**
     * Null until the first provideErrorHandler call. This class never clears it, so the handler
     * keeps the user repository it was built with.
     */
    private static ErrorHandler errorHandler;

    private ErrorHandlerProvider() {
    }

    public static synchronized ErrorHandler provideErrorHandler() {
        if (errorHandler == null) {
            // Needs UApp's context to be set already. If nothing has asked for the user repository
            // yet, this call builds it.
            errorHandler = new DefaultErrorHandler(UApp.getAppContext(), RepositoryProvider.provideAccountService());
        }
        return errorHandler;
    }
}
