package com.ixrerex.app.errors;

import com.ixrerex.app.view.dialog.Message2;

/**
 * View contract to display errors.
 */
public interface ErrorView {
    /**
     * DefaultErrorHandler calls this with a Message2 whose ErrorType matches the error kind.
     */
    void showErrorSnackbar(Message2 error);
}
