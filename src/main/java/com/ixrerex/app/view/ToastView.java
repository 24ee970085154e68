/*
 * Holds a context and a text set by chained calls and shows them as a LENGTH_LONG Toast; each make
 * call returns a new, separate builder.
 */
package com.ixrerex.app.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A long toast of a message: ToastView.make(context).setText(message).show().
 */
public class ToastView {

    private final Context context;
    private CharSequence text;

    private ToastView(Context context) {
        this.context = context;
    }

    public static ToastView make(Context context) {
        return new ToastView(context);
    }

    public ToastView setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * Nothing is shown without a context or a text.
     */
    public void show() {
        // A new Toast is made on every call, so calling show twice shows the message twice.
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
