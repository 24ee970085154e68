/*
 * Gives typed access to the views of the dialog_open_reglament layout, stored once in final fields
 * by the protected constructor. bind wraps a view tree that already exists and inflate creates a
 * new one. Overloads that take no binding component fetch the default one from DataBindingUtil and
 * forward.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class OpenReglamentDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    public final Button okButton;
    @androidx.annotation.NonNull
    public final ImageView closeIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;

    /**
     * The four parameter types all differ and none is a subtype of another, so passing two views
     * in swapped positions fails to compile.
     */
    protected OpenReglamentDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout iRootFrame, Button iOkButton, ImageView iCloseIcon,
                                         AppCompatTextView iMessageText) {
        // Runs first so the base class holds the root and component and reserves localFieldCount
        // observer slots.
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = iRootFrame;
        this.okButton = iOkButton;
        this.closeIcon = iCloseIcon;
        this.messageText = iMessageText;
    }

    public static OpenReglamentDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null unless the app has set one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenReglamentDialogBinding bind(@androidx.annotation.NonNull View view,
                                                  @androidx.annotation.Nullable Object bindingComponent) {
        // Maps an existing view to its binding; the cast holds only for a tree inflated from
        // dialog_open_reglament.
        return (OpenReglamentDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_open_reglament);
    }

    @androidx.annotation.NonNull
    public static OpenReglamentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates through the two-argument overload, with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OpenReglamentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and when attachToRoot is true it also becomes the new
        // tree's parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OpenReglamentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                     @androidx.annotation.Nullable Object bindingComponent) {
        // Both deprecated inflate overloads call inflateInternal directly with the
        // dialog_open_reglament id.
        return (OpenReglamentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_reglament,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OpenReglamentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so the
        // result is not attached to any parent.
        return (OpenReglamentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_reglament,
                null, false, bindingComponent);
    }
}
