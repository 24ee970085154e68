/*
 * Gives typed access to the views of the dialog_rate_message layout, including two Space views,
 * two Buttons and an EditText. Binding an existing tree goes through ViewDataBinding.bind, and
 * creating a new one goes through ViewDataBinding.inflate. Every factory passes the
 * dialog_rate_message id and casts the result to this type. The public overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Instances come only from the static factories here or from a subclass, since the class is
 * abstract and its constructor protected.
 */
public abstract class DialogRateMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Space space;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final Button secondButton;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView;

  @androidx.annotation.NonNull
  public final Space secondSpace;

  /**
   * The constructor only stores views that were already found in the layout. Parameter order must
   * match the field list: button and secondButton, or space and secondSpace, share a type, so a
   * swap would compile and wire the wrong widget.
   */
  protected DialogRateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, Button button, FrameLayout frameLayout, Button secondButton, EditText editText,
      RelativeLayout relativeLayout, TextView textView, AppCompatTextView appCompatTextView,
      Space secondSpace) {
    // The base class receives the component and root first, so getRoot() and the component are set
    // before any field assignment below.
    super( _bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.button = button;
    this.frameLayout = frameLayout;
    this.secondButton = secondButton;
    this.editText = editText;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.appCompatTextView = appCompatTextView;
    this.secondSpace = secondSpace;
  }

  /**
   * This wraps a view that already exists with the default component, then forwards to the
   * deprecated overload, which holds the only bind call with the layout id.
   */
  public static DialogRateMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogRateMessageBinding)bind(component, view, com.ixrerex.app.R.layout.dialog_rate_message);
  }

  @androidx.annotation.NonNull
  public static DialogRateMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a container is known. Its layout params size the root, and attachToParent
   * decides whether the root is also added to that container.
   */
  @androidx.annotation.NonNull
  public static DialogRateMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogRateMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (DialogRateMessageBinding)inflate(inflater, com.ixrerex.app.R.layout.dialog_rate_message, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogRateMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToParent false, the root is created detached and has no
    // parent-derived layout params.
    return (DialogRateMessageBinding)inflate(inflater, com.ixrerex.app.R.layout.dialog_rate_message, null, false, component);
  }
}
