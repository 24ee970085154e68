/*
 * Gives typed access to the apply button, password field, its TextInputLayout wrapper and a spacer
 * in the fragment_old_pass layout, and provides static factories that create or attach a binding
 * for it. Both bind paths and all inflate paths reach ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_old_pass. When a caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used. The class is abstract, so each factory
 * returns the library's subclass for that layout id, cast to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public abstract class FragmentOldPassBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final TintableEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Space spacer;

  /**
   * Receives the four views a subclass found in the layout. The fields are final and are assigned
   * only in this constructor.
   */
  protected FragmentOldPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, TintableEditText passwordInput, TextInputLayout passwordInputLayout,
      Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.spacer = spacer;
  }

  public static FragmentOldPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view that is the root of fragment_old_pass can be bound here, because the binding
    // class is looked up from that layout id.
    return (FragmentOldPassBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_pass);
  }

  @NonNull
  public static FragmentOldPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params. A
    // null root gives neither.
    return (FragmentOldPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates the same way as the overload above, with a null root and no attachment, so the
    // view comes back without a parent.
    return (FragmentOldPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_pass, null, false, component);
  }
}
