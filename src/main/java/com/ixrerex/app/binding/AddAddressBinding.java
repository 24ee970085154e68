package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.ixrerex.app.R;

/**
 * Binding for R.layout.fragment_add_adress with no bound variables. City, address, region and
 * postal each have both a TextInputLayout field and an AutoCompleteTextView field. Error and hint
 * text belong on the TextInputLayout, and the entered text is on the AutoCompleteTextView.
 */
public abstract class AddAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AutoCompleteTextView cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final AutoCompleteTextView addressInput;
    @NonNull
    public final TextInputLayout regionLayout;
    @NonNull
    public final AutoCompleteTextView regionInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final SwitchButton defaultSwitch;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AutoCompleteTextView postalInput;
    @NonNull
    public final TextInputLayout postalLayout;
    @NonNull
    public final TextView errorText;
    /**
     * This is a view field of its own and is not necessarily the view that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Arguments are matched to fields purely by position. Several share a type: four
     * AutoCompleteTextViews, four TextInputLayouts and three ImageViews. Swapping two of them
     * still compiles but wires the wrong view to the field.
     */
    protected AddAddressBinding(Object component, View view, int localFieldCount,
            ImageView backImage, TextView titleText, AutoCompleteTextView cityInput,
            TextInputLayout cityLayout, LinearLayout formContainer, ImageView iconImage,
            TextInputLayout addressLayout, AutoCompleteTextView addressInput,
            TextInputLayout regionLayout, AutoCompleteTextView regionInput, Button saveButton,
            ImageView closeImage, TextView hintText, RelativeLayout progressContainer,
            SwitchButton defaultSwitch, ProgressBar loadingBar,
            AutoCompleteTextView postalInput, TextInputLayout postalLayout, TextView errorText,
            RelativeLayout rootLayout) {
        // Java requires the super call first. localFieldCount goes unchanged to ViewDataBinding.
        super(component, view, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.formContainer = formContainer;
        this.iconImage = iconImage;
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.regionLayout = regionLayout;
        this.regionInput = regionInput;
        this.saveButton = saveButton;
        this.closeImage = closeImage;
        this.hintText = hintText;
        this.progressContainer = progressContainer;
        this.defaultSwitch = defaultSwitch;
        this.loadingBar = loadingBar;
        this.postalInput = postalInput;
        this.postalLayout = postalLayout;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static AddAddressBinding bindView(@NonNull View view) {
        // The default component is passed on as is and may be null.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static AddAddressBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // rootView must be the root of fragment_add_adress. Any other layout gives a different
        // binding class, and this cast fails with ClassCastException.
        return (AddAddressBinding)bind(component, rootView, R.layout.fragment_add_adress);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static AddAddressBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static AddAddressBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot. The view is then returned
        // unattached and without layout params from a parent.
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
    public static AddAddressBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AddAddressBinding)inflateInternal(inflater, R.layout.fragment_add_adress, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static AddAddressBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the root view.
        return (AddAddressBinding)inflateInternal(inflater, R.layout.fragment_add_adress, null, false, component);
    }
}
