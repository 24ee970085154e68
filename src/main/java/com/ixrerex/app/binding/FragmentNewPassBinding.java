/*
 * Holds typed references to the views of the fragment_new_pass layout and gives static factories
 * that inflate it or bind to an already inflated root. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * library with R.layout.fragment_new_pass. A concrete subclass returned by the library fills the
 * final fields once through the protected constructor. No variables or dirty flags live here.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for fragment_new_pass with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by PasswordSetupBindingImpl.
 */
public abstract class FragmentNewPassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button next;

  /**
   * The two password fields are the custom TintableEditText, so the layout must declare that class
   * for the subclass's cast to hold.
   */
  @NonNull
  public final com.ixrerex.app.view.tint_view.TintableEditText password;

  @NonNull
  public final com.ixrerex.app.view.tint_view.TintableEditText passwordConfirm;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordConfirmInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;

  @NonNull
  public final android.widget.Space space;


  /**
   * Subclasses pass the views in parameter order. Only the types are checked, so the two
   * TintableEditText or two TextInputLayout arguments could be swapped without error.
   */
  protected FragmentNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button next,
      com.ixrerex.app.view.tint_view.TintableEditText password,
      com.ixrerex.app.view.tint_view.TintableEditText passwordConfirm,
      com.google.android.material.textfield.TextInputLayout passwordConfirmInputLayout,
      com.google.android.material.textfield.TextInputLayout passwordInputLayout,
      android.widget.Space space) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmInputLayout = passwordConfirmInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.space = space;
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the @Nullable parameter allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the views are also
    // added to it.
    return ViewDataBinding.<FragmentNewPassBinding>inflateInternal(inflater, R.layout.fragment_new_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent, using the given component.
    return ViewDataBinding.<FragmentNewPassBinding>inflateInternal(inflater, R.layout.fragment_new_pass, null, false, component);
  }

  public static FragmentNewPassBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_new_pass layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FragmentNewPassBinding)bind(component, view, R.layout.fragment_new_pass);
  }
}
