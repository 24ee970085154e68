/*
 * Wraps the fragment_otp_guest layout. It keeps seven view references: a logo ImageView, a title
 * and a resend TextView, a LinearLayout, a TextInputLayout, a submit Button and a
 * PinEntryEditText. Instances come from the static bind and inflate methods. The plain overloads
 * insert DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads. Those hand
 * R.layout.fragment_otp_guest to ViewDataBinding and cast what comes back. All the references are
 * final and fixed in the constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;

public abstract class OtpGuestBinding extends ViewDataBinding {
    
    /**
     * The library types PinEntryEditText and TextInputLayout are imported here, so their
     * parameters and fields use short names. Arguments are stored in the order received after the
     * super call.
     */
    protected OtpGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView logoImage,   TextView titleText,
            LinearLayout otpLayout,   TextInputLayout otpInputLayout,
            Button submitButton,   PinEntryEditText otpEntry,
            TextView resendText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.otpLayout = otpLayout;
        this.otpInputLayout = otpInputLayout;
        this.submitButton = submitButton;
        this.otpEntry = otpEntry;
        this.resendText = resendText;
    
    
    
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final ImageView logoImage;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final LinearLayout otpLayout;
    @androidx.annotation.NonNull
    public final TextInputLayout otpInputLayout;
    @androidx.annotation.NonNull
    public final Button submitButton;
    /**
     * Typed as the library's PinEntryEditText rather than a plain view, so its own methods are
     * reachable without a cast.
     */
    @androidx.annotation.NonNull
    public final PinEntryEditText otpEntry;
    @androidx.annotation.NonNull
    public final TextView resendText;
    
    // methods
    public static OtpGuestBinding bind(@androidx.annotation.NonNull View root) {
        // Uses the default component, which is whatever was last set on DataBindingUtil, or null
        // if none was.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtpGuestBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (OtpGuestBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_otp_guest);
    }
    @androidx.annotation.NonNull
    public static OtpGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The three-argument form is the non-deprecated way to inflate into a parent; it supplies the
     * default component and forwards root and attachToRoot unchanged.
     */
    @androidx.annotation.NonNull
    public static OtpGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OtpGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (OtpGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_guest, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false; the caller must attach the returned root
     * itself.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static OtpGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (OtpGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_guest, null, false, bindingComponent);
    }

}
