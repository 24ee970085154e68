package com.ixrerex.app.core.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ixrerex.app.view.dialog.Message2;

import io.reactivex.disposables.Disposable;

/**
 * Presenter contract over view type V: one view attached at a time, subscriptions collected while
 * attached, errors turned into Message2 for display.
 */
public interface MvpPresenter<V> {
    /**
     * Set or attach the view to this presenter
     */
    void attachView(@NonNull V view);

    /**
     * Detaches the view from this presenter and clears its subscriptions
     */
    void detachView(@NonNull V view);

    /**
     * Returns true if a view is attached
     */
    boolean isViewAttached();

    /**
     * In BasePresenter, subscriptions added here are released by clearSubscriptions, which
     * detachView also calls.
     */
    void addSubscription(final Disposable subscription);

    void clearSubscriptions();

    Message2 toErrorMessage(final Throwable ex);

    Message2 toErrorMessageWithTexts(final String title,
                                     final String message,
                                     final Throwable ex);

    /**
     * Boxed so callers may pass null.
     */
    Message2 toErrorMessageWithCodes(@StringRes final Integer title,
                                     @StringRes final Integer message,
                                     final Throwable ex);
}
