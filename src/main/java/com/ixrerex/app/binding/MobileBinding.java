/*
 * Holds the views of the fragment_mobile layout as final, NonNull fields, assigned once in the
 * protected constructor from views a subclass has already located. Besides platform widgets, the
 * fields include the app's own BannerView and PhoneEditText types. bind wraps an existing tree and
 * inflate builds a new one from fragment_mobile. Each overload without a binding component looks
 * up the default one and forwards, and the chain ends in ViewDataBinding.bind or inflateInternal.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.view.PhoneEditText;

/**
 * Abstract: the data binding library provides the concrete instance, which the static factories
 * cast to this type.
 */
public abstract class MobileBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final EditText nameInput;
    @androidx.annotation.NonNull
    public final BannerView banner;
    @androidx.annotation.NonNull
    public final Spinner countrySpinner;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final ImageButton closeButton;
    @androidx.annotation.NonNull
    public final ImageView flagIcon;
    @androidx.annotation.NonNull
    public final ImageView logoIcon;
    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final LinearLayout codeLayout;
    @androidx.annotation.NonNull
    public final TextView codeText;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final Button nextButton;
    @androidx.annotation.NonNull
    public final PhoneEditText phoneInput;
    @androidx.annotation.NonNull
    public final TextView errorText;
    @androidx.annotation.NonNull
    public final TextView termsText;
    @androidx.annotation.NonNull
    public final TextView policyText;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final TextView linkText;
    @androidx.annotation.NonNull
    public final TextView captionText;

    /**
     * Twenty-four views are passed by position and ten of them are TextView, so the order here,
     * the order of the assignments below and the order the subclass uses must all agree.
     */
    protected MobileBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageButton iBackButton, EditText iNameInput, BannerView iBanner,
                            Spinner iCountrySpinner, LinearLayout iContainer, ImageButton iCloseButton,
                            ImageView iFlagIcon, ImageView iLogoIcon, ImageView iArrowIcon,
                            TextView iTitleText, TextView iSubtitleText, TextView iHintText,
                            RecyclerView iList, LinearLayout iCodeLayout, TextView iCodeText,
                            CoordinatorLayout iCoordinator, Button iNextButton,
                            PhoneEditText iPhoneInput, TextView iErrorText, TextView iTermsText,
                            TextView iPolicyText, TextView iFooterText, TextView iLinkText,
                            TextView iCaptionText) {
        // Must run before any assignment; the base constructor stores the root view and component
        // and keeps localFieldCount slots for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = iBackButton;
        this.nameInput = iNameInput;
        this.banner = iBanner;
        this.countrySpinner = iCountrySpinner;
        this.container = iContainer;
        this.closeButton = iCloseButton;
        this.flagIcon = iFlagIcon;
        this.logoIcon = iLogoIcon;
        this.arrowIcon = iArrowIcon;
        this.titleText = iTitleText;
        this.subtitleText = iSubtitleText;
        this.hintText = iHintText;
        this.list = iList;
        this.codeLayout = iCodeLayout;
        this.codeText = iCodeText;
        this.coordinator = iCoordinator;
        this.nextButton = iNextButton;
        // Declared as PhoneEditText rather than as a plain EditText, so callers can use that
        // type's own members without a cast.
        this.phoneInput = iPhoneInput;
        this.errorText = iErrorText;
        this.termsText = iTermsText;
        this.policyText = iPolicyText;
        this.footerText = iFooterText;
        this.linkText = iLinkText;
        this.captionText = iCaptionText;
    }

    public static MobileBinding bind(@androidx.annotation.NonNull View view) {
        // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up the binding that belongs to an existing view; the cast relies on that view
        // having come from fragment_mobile.
        return (MobileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mobile);
    }

    @androidx.annotation.NonNull
    public static MobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which uses no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params to the inflated root, and attachToRoot true also adds the
        // new tree to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                        @androidx.annotation.Nullable Object bindingComponent) {
        // One of the two overloads that call inflateInternal directly; the remaining inflate
        // overloads reach it through these two.
        return (MobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable Object bindingComponent) {
        // Fixes the parent to null and attachToRoot to false.
        return (MobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile, null, false,
                bindingComponent);
    }
}
