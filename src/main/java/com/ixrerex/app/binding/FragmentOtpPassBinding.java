/*
 * Binds the fragment_otp_pass layout, which holds a Material TextInputLayout, an OtpEditText, a
 * Button and text views, to typed fields. The static factories either wrap an existing tree
 * through ViewDataBinding.bind or create a new one through ViewDataBinding.inflate. Both paths
 * pass this layout's id and cast the result. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.view.OtpEditText;

/**
 * The class is abstract, so code gets an instance from the factories below rather than by
 * construction.
 */
public abstract class FragmentOtpPassBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextInputLayout textInputLayout;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final OtpEditText otpEditText;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final Space space;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  /**
   * The views are resolved before this call, and the constructor stores each one once in a final
   * field. textView and secondTextView share a type, so their argument order decides which field
   * holds which view.
   */
  protected FragmentOtpPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputLayout, Button button, OtpEditText otpEditText,
      RelativeLayout relativeLayout, TextView textView, Space space, TextView secondTextView) {
    // This passes the root and component to ViewDataBinding, which keeps them for getRoot() and
    // the binding's later updates.
    super( _bindingComponent, _root, _localFieldCount);
    this.textInputLayout = textInputLayout;
    this.button = button;
    this.otpEditText = otpEditText;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.space = space;
    this.secondTextView = secondTextView;
  }

  /**
   * This binds an already-inflated tree using the default component. The layout id is supplied by
   * the overload it delegates to.
   */
  public static FragmentOtpPassBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpPassBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOtpPassBinding)bind(component, view, com.ixrerex.app.R.layout.fragment_otp_pass);
  }

  @androidx.annotation.NonNull
  public static FragmentOtpPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is given, it provides the root's layout params. The root is added to parent only
   * if attachToParent is true.
   */
  @androidx.annotation.NonNull
  public static FragmentOtpPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOtpPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOtpPassBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_otp_pass, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOtpPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The null parent and false flag give a detached root without container layout params.
    return (FragmentOtpPassBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_otp_pass, null, false, component);
  }
}
