/*
 * Screen contract a presenter drives: loading indicators, plain or resource-based messages that
 * may finish the screen, error snackbars and dialogs built from Message2, and passing a
 * Serializable result to a target.
 */
package com.ixrerex.app.core.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;

public interface LoadableView {

    void showLoading();

    void hideProgress();

    void showMessage(@Nullable String title,
                     @Nullable String message,
                     boolean needsFinish);

    void showMessageResource(@StringRes int title,
                             @StringRes int message,
                             boolean needsFinish);

    /**
     * BasePresenter.isViewActive treats true here as an inactive view.
     */
    boolean canGoBack();

    void finishScreen();

    void showErrorSnackbar(Message2 message);

    void showErrorDialog(Message2 message);

    void dismissDialog();

    void setTargetResult(@NonNull Serializable serializable);
}
