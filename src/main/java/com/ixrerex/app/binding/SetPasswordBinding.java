/*
 * Gives typed handles on R.layout.fragment_set_password: two TextInputLayout wrappers, two
 * TintableEditText fields and a save Button. All are stored once by the constructor. The static
 * factories inflate that layout or bind an existing root through ViewDataBinding and cast the
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.ixrerex.app.view.tint_view.TintableEditText;

public abstract class SetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputConfirm;

  @NonNull
  public final Button buttonSave;

  /**
   * The edit fields use the app's TintableEditText type, so its own members are reachable
   * directly.
   */
  @NonNull
  public final TintableEditText editPassword;

  @NonNull
  public final TintableEditText editConfirm;

  /**
   * The inputPassword/inputConfirm pair and the editPassword/editConfirm pair each share a type.
   * Swapping either pair in a call compiles but mixes up the password and confirmation widgets.
   */
  protected SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputPassword, TextInputLayout inputConfirm, Button buttonSave,
      TintableEditText editPassword, TintableEditText editConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPassword = inputPassword;
    this.inputConfirm = inputConfirm;
    this.buttonSave = buttonSave;
    this.editPassword = editPassword;
    this.editConfirm = editConfirm;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library yields this type for fragment_set_password. Another layout id
    // would throw ClassCastException.
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, so nothing is added to a parent until the caller does it.
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static SetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, not a descendant.
    return (SetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_set_password);
  }
}
