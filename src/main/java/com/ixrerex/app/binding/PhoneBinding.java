package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.PhoneEditText;

/**
 * Binding for R.layout.fragment_phone with no bound variables. The views are fixed at
 * construction.
 */
public abstract class PhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final Button nextButton;
    /**
     * Typed as the app's PhoneEditText, so the layout's view must be of that class for the
     * subclass to pass it here.
     */
    @NonNull
    public final PhoneEditText phoneInput;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextView hintText;
    /**
     * titleText and hintText are both TextView. Only their argument position tells them apart, and
     * swapping them compiles silently.
     */
    protected PhoneBinding(Object component, View view, int localFieldCount,
            TextView titleText, TextInputLayout phoneLayout, Button nextButton, PhoneEditText phoneInput,
            LinearLayout formContainer, TextView hintText) {
        super(component, view, localFieldCount);
        this.titleText = titleText;
        this.phoneLayout = phoneLayout;
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.formContainer = formContainer;
        this.hintText = hintText;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static PhoneBinding bindView(@NonNull View view) {
        // Hands on the default component unchanged, null included.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static PhoneBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // rootView has to be the root of fragment_phone. Otherwise this cast throws
        // ClassCastException.
        return (PhoneBinding)bind(component, rootView, R.layout.fragment_phone);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static PhoneBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static PhoneBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, attachToRoot has no effect and the view comes back unattached.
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
    public static PhoneBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PhoneBinding)inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static PhoneBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params from a container are not applied until the caller
        // adds the view.
        return (PhoneBinding)inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
    }
}
