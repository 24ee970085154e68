package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.fragment_block_card with no bound variables. blockButton is its only view
 * field.
 */
public abstract class BlockCardBinding extends ViewDataBinding {

    @NonNull
    public final Button blockButton;
    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and blockButton is stored as given.
     */
    protected BlockCardBinding(Object component, View view, int localFieldCount,
            Button blockButton) {
        super(component, view, localFieldCount);
        this.blockButton = blockButton;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static BlockCardBinding bindView(@NonNull View view) {
        // The default component is forwarded and may be null.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static BlockCardBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // The cast holds only for a root inflated from fragment_block_card. Otherwise it throws
        // ClassCastException.
        return (BlockCardBinding)bind(component, rootView, R.layout.fragment_block_card);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static BlockCardBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static BlockCardBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes attachToRoot meaningless, and the view comes back detached.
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
    public static BlockCardBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BlockCardBinding)inflateInternal(inflater, R.layout.fragment_block_card, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static BlockCardBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it.
        return (BlockCardBinding)inflateInternal(inflater, R.layout.fragment_block_card, null, false, component);
    }
}
