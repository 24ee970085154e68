/*
 * Gives typed access to the submit button, the TextInputLayout and the OtpEditText of the
 * fragment_regular_transfer_otp layout, plus static inflate and bind factories. A concrete
 * subclass supplies the three views through the protected constructor, and the factories choose
 * that subclass by layout id. The convenience overloads only add the default binding component
 * before delegating, so every path ends in inflateInternal or the inherited bind.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.OtpEditText;

public abstract class FragmentRegularTransferOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout otpInputLayout;

  @NonNull
  public final OtpEditText otpEditText;

  /**
   * The views are stored in final fields, so whatever the subclass passes stays fixed for the
   * binding's lifetime, and the argument order must match the parameter order.
   */
  protected FragmentRegularTransferOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextInputLayout otpInputLayout,
      OtpEditText otpEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.otpInputLayout = otpInputLayout;
    this.otpEditText = otpEditText;
  }

  @NonNull
  public static FragmentRegularTransferOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegularTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters; with
    // attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_transfer_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegularTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_transfer_otp, null, false, component);
  }

  public static FragmentRegularTransferOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularTransferOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding chosen by
    // this layout id.
    return (FragmentRegularTransferOtpBinding)bind(component, view, R.layout.fragment_regular_transfer_otp);
  }
}
