package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.activity_payments with no bound variables. Every view, including the nested
 * include binding, is set once in the constructor.
 */
public abstract class PaymentsBinding extends ViewDataBinding {

    /**
     * This is the binding of an included bottom navigation layout, not a view. Reach its views
     * through this object.
     */
    @NonNull
    public final BottomNavigationBinding include;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    /**
     * A ConstraintLayout Guideline, held here like any other view.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView paymentList;
    @NonNull
    public final TextView totalText;
    /**
     * container, footerContainer and bottomContainer are all FrameLayout, and titleText, emptyText
     * and totalText are all TextView. Constructor position is the only thing that tells each group
     * apart.
     */
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    /**
     * The parameter order must match the field order one to one. Same-typed arguments swapped by
     * mistake still compile.
     */
    protected PaymentsBinding(Object component, View view, int localFieldCount,
            BottomNavigationBinding include, TextView titleText, FrameLayout container,
            Guideline guideline, NestedScrollView scrollView, ImageView iconImage,
            TextView emptyText, RecyclerView paymentList, TextView totalText,
            FrameLayout footerContainer, FrameLayout bottomContainer) {
        super(component, view, localFieldCount);
        this.include = include;
        this.titleText = titleText;
        this.container = container;
        this.guideline = guideline;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.emptyText = emptyText;
        this.paymentList = paymentList;
        this.totalText = totalText;
        this.footerContainer = footerContainer;
        this.bottomContainer = bottomContainer;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static PaymentsBinding bindView(@NonNull View view) {
        // Passes the default component, possibly null.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static PaymentsBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // The cast fails with ClassCastException unless rootView was inflated from
        // activity_payments.
        return (PaymentsBinding)bind(component, rootView, R.layout.activity_payments);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static PaymentsBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static PaymentsBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout params, and the view is
        // returned detached.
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
    public static PaymentsBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PaymentsBinding)inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static PaymentsBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so attaching the root view is left to the caller.
        return (PaymentsBinding)inflateInternal(inflater, R.layout.activity_payments, null, false, component);
    }
}
