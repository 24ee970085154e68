/*
 * Exposes the seven views of the fragment_password layout as final typed fields and provides
 * static inflate and bind factories for that layout. The input is split across a TextInputLayout
 * wrapper, inputLayout, and the TintableEditText inside it, passwordField, so text and error
 * display are reached through different fields. All factories pass R.layout.fragment_password to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * A FrameLayout slot whose children are not referenced by this class.
   */
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * Wrapper around the text field; hints and error messages shown under the field belong to this
   * view, not to passwordField.
   */
  @androidx.annotation.NonNull
  public final TextInputLayout inputLayout;

  @androidx.annotation.NonNull
  public final Button confirmButton;

  /**
   * The editable field itself, read for the entered text; it is a TintableEditText rather than a
   * plain EditText.
   */
  @androidx.annotation.NonNull
  public final TintableEditText passwordField;

  /**
   * RelativeLayout holding the form; its children are positioned relative to one another.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout formRoot;

  /**
   * Receives every view from a concrete subclass and stores each in the field of the same name;
   * _localFieldCount is forwarded to size the base class's observable-field listeners.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, FrameLayout container, TextView messageText,
      TextInputLayout inputLayout, Button confirmButton, TintableEditText passwordField,
      RelativeLayout formRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.confirmButton = confirmButton;
    this.passwordField = passwordField;
    this.formRoot = formRoot;
  }

  @androidx.annotation.NonNull
  public static FragmentPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, producing a detached view
    // with no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the fragment's container as root with attachToRoot false so layout parameters are
    // applied while the fragment machinery adds the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id decides which binding the library instantiates; the cast narrows it to this
    // class.
    return (FragmentPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return (FragmentPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@androidx.annotation.NonNull View view) {
    // For an already inflated fragment_password view; supplies the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates the binding over an existing view for R.layout.fragment_password; a view from
    // another layout cannot satisfy the cast.
    return (FragmentPasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_password);
  }
}
