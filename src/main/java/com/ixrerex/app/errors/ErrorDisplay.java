/*
 * Pairs an Activity with an optional View for showing user-facing errors, with showError as the
 * entry point for a Message2.
 */
package com.ixrerex.app.errors;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.app.view.dialog.Message2;

/**
 * Holds the Activity and the optional View used to show user-facing errors.
 */
public final class ErrorDisplay {
    private final Activity activity;
    @Nullable
    private final View view;

    public ErrorDisplay(Activity activity) {
        this.activity = activity;
        this.view = null;
    }

    public ErrorDisplay(@NonNull View view) {
        // The cast requires the view's context to be an Activity itself; a wrapped context throws
        // ClassCastException.
        this.activity = (Activity) view.getContext();
        this.view = view;
    }

    public static ErrorDisplay forActivity(Activity activity) {
        return new ErrorDisplay(activity);
    }

    public static ErrorDisplay forView(View view) {
        return new ErrorDisplay(view);
    }

    public void showError(Message2 error) {
    }
}
