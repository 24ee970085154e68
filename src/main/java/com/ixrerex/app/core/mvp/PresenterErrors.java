/*
 * Static helpers that BasePresenter calls to turn a Throwable into a Message2, each forwarding to
 * the matching static factory of the utils.error ErrorHandler: one with no texts, one with given
 * title and message strings, and one with string resource ids.
 */
package com.ixrerex.app.core.mvp;

import com.ixrerex.app.utils.error.ErrorHandler;
import com.ixrerex.app.view.dialog.Message2;

public final class PresenterErrors {

    public static Message2 createError(final MvpPresenter presenter,
                                       final Throwable ex) {
        return ErrorHandler.fromError(ex);
    }

    public static Message2 createErrorWithMessages(final MvpPresenter presenter,
                                                   final String title,
                                                   final String message,
                                                   final Throwable ex) {
        return ErrorHandler.fromThrowable(title, message, ex);
    }

    /**
     * Integer rather than int, so a null id reaches ErrorHandler.fromResources without unboxing
     * here.
     */
    public static Message2 createErrorWithCodes(final MvpPresenter presenter,
                                                final Integer title,
                                                final Integer message,
                                                final Throwable ex) {
        return ErrorHandler.fromResources(title, message, ex);
    }
}
