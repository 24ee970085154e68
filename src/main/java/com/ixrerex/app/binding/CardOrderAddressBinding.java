/*
 * Holds typed references to the views of the fragment_card_order_address layout so callers can
 * reach them without looking each one up by id. A concrete subclass passes views it has already
 * found into the protected constructor, which stores them in final fields; after that the
 * references never change for the life of the binding. The static bind overloads wrap a view tree
 * that already exists, and the inflate overloads create a new tree from the same layout. Each
 * overload that takes no binding component fills in the library's default component and forwards
 * to a longer overload.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;

/**
 * Abstract because it holds no binding logic of its own; the instance comes from the data binding
 * library, and the static factories cast it back to this type.
 */
public abstract class CardOrderAddressBinding extends ViewDataBinding {

    /**
     * Every field below is marked NonNull, so the subclass must pass a real view for each
     * constructor argument; the fields are final and set only in the constructor.
     */
    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final AutoCompleteTextView cityInput;
    @androidx.annotation.NonNull
    public final TextInputLayout cityLayout;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextInputLayout streetLayout;
    @androidx.annotation.NonNull
    public final AutoCompleteTextView streetInput;
    @androidx.annotation.NonNull
    public final TextInputLayout houseLayout;
    @androidx.annotation.NonNull
    public final AutoCompleteTextView houseInput;
    @androidx.annotation.NonNull
    public final Button saveButton;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final AutoCompleteTextView countryInput;
    @androidx.annotation.NonNull
    public final TextInputLayout countryLayout;
    @androidx.annotation.NonNull
    public final TextView errorText;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * localFieldCount is handed to the base class, which sizes its table of observed fields from
     * it; the view arguments are assigned below in the same order they are declared here.
     */
    protected CardOrderAddressBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageButton iBackButton, AutoCompleteTextView iCityInput,
                                      TextInputLayout iCityLayout, LinearLayout iContainer,
                                      TextInputLayout iStreetLayout, AutoCompleteTextView iStreetInput,
                                      TextInputLayout iHouseLayout, AutoCompleteTextView iHouseInput,
                                      Button iSaveButton, ProgressBar iProgressBar,
                                      AutoCompleteTextView iCountryInput, TextInputLayout iCountryLayout,
                                      TextView iErrorText, RelativeLayout iRootLayout) {
        // The base constructor must run first, as Java requires, so the root view and binding
        // component are stored before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.backButton = iBackButton;
        this.cityInput = iCityInput;
        this.cityLayout = iCityLayout;
        this.container = iContainer;
        this.streetLayout = iStreetLayout;
        this.streetInput = iStreetInput;
        this.houseLayout = iHouseLayout;
        this.houseInput = iHouseInput;
        this.saveButton = iSaveButton;
        this.progressBar = iProgressBar;
        this.countryInput = iCountryInput;
        this.countryLayout = iCountryLayout;
        this.errorText = iErrorText;
        this.rootLayout = iRootLayout;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app has set one,
     * so this is the usual entry point for a view already inflated from this layout.
     */
    public static CardOrderAddressBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardOrderAddressBinding bind(@androidx.annotation.NonNull View view,
                                               @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up the binding for the given view using the fragment_card_order_address layout id;
        // the cast depends on the view tree having been inflated from that layout.
        return (CardOrderAddressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_card_order_address);
    }

    @androidx.annotation.NonNull
    public static CardOrderAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument inflate, which passes no parent, so the
        // returned tree is not attached anywhere and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CardOrderAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent in root when the layout should receive that parent's layout params;
        // attachToRoot true also adds the new tree to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardOrderAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                  @androidx.annotation.Nullable Object bindingComponent) {
        // One of the two overloads that call inflateInternal directly; the others reach
        // inflateInternal through one of these two.
        return (CardOrderAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_order_address,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardOrderAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable Object bindingComponent) {
        // The fixed null parent and false attach make this the same as the four-argument overload
        // called with those values.
        return (CardOrderAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_order_address,
                null, false, bindingComponent);
    }
}
