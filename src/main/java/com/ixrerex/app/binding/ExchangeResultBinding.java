package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.fragment_exchange_result with no bound variables. Its four views are fixed
 * at construction.
 */
public abstract class ExchangeResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final Button doneButton;
    /**
     * titleText and messageText are both AppCompatTextView. Their constructor positions decide
     * which is which.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * The arguments map to fields by position only, so the order has to follow the field list.
     */
    protected ExchangeResultBinding(Object component, View view, int localFieldCount,
            ImageView resultImage, Button doneButton, AppCompatTextView titleText,
            AppCompatTextView messageText) {
        super(component, view, localFieldCount);
        this.resultImage = resultImage;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static ExchangeResultBinding bindView(@NonNull View view) {
        // The default component goes through unchanged and can be null.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static ExchangeResultBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // rootView must come from fragment_exchange_result. Another layout gives another binding
        // class, and the cast throws ClassCastException.
        return (ExchangeResultBinding)bind(component, rootView, R.layout.fragment_exchange_result);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static ExchangeResultBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @NonNull
    public static ExchangeResultBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and returns an unattached view.
        return inflateLayoutWithAttachAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static ExchangeResultBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ExchangeResultBinding)inflateInternal(inflater, R.layout.fragment_exchange_result, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static ExchangeResultBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller must add the returned root itself.
        return (ExchangeResultBinding)inflateInternal(inflater, R.layout.fragment_exchange_result, null, false, component);
    }
}
