/*
 * Exposes the views of R.layout.fragment_otp: a title and resend text, a Material TextInputLayout,
 * a Button and a PinEntryEditText. They are held as final fields assigned once in the constructor.
 * The inflate and bind factories each reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast to this type. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;

public abstract class OtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button buttonVerify;

  /**
   * This field is typed as the pin library's PinEntryEditText, so its API is usable without a
   * cast.
   */
  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView textResend;

  /**
   * textTitle and textResend are both TextView, so their argument positions must stay in line with
   * the field assignments below.
   */
  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextInputLayout inputLayout, Button buttonVerify,
      PinEntryEditText pinEntry, TextView textResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.inputLayout = inputLayout;
    this.buttonVerify = buttonVerify;
    this.pinEntry = pinEntry;
    this.textResend = textResend;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Either way,
    // the returned binding's getRoot() is the inflated layout root.
    return (OtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and no attach, which matches the single-argument inflate.
    return (OtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static OtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_otp layout.
    return (OtpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_otp);
  }
}
