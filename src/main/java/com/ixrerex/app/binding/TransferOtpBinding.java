/*
 * Declares the view references for the fragment_transfer_otp layout, which are a button, an input
 * layout, a one-time-code field and a title, along with the static ways to create the binding.
 * Calls without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those use ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_transfer_otp. A subclass passes the four views to the protected constructor,
 * which stores them in final fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.OtpEditText;

public abstract class TransferOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * OtpEditText is the app's own input view.
   */
  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final TextView title;

  /**
   * Parameters are matched by position, and each has a different type, so the compiler catches a
   * mismatched order.
   */
  protected TransferOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextInputLayout inputLayout, OtpEditText otpInput, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.inputLayout = inputLayout;
    this.otpInput = otpInput;
    this.title = title;
  }

  @NonNull
  public static TransferOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException unless fragment_transfer_otp's binding is this type or a
    // subclass of it.
    return (TransferOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as a null root with attachToRoot false.
    return (TransferOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_otp, null, false, component);
  }

  public static TransferOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_transfer_otp.
    return (TransferOtpBinding)bind(component, view, R.layout.fragment_transfer_otp);
  }
}
