/*
 * Exposes the four views of dialog_custom_options as final fields and provides static inflate and
 * bind helpers. A subclass passes the views to the protected constructor once, and after that the
 * fields are fixed. The non-deprecated helpers supply the default component from DataBindingUtil
 * and forward to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.dialog_custom_options.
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
 * Binding for dialog_custom_options with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by TitleBinding.
 */
public abstract class DialogCustomOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout optionsContainer;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView iconView;


  protected DialogCustomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout optionsContainer,
      android.widget.FrameLayout frame,
      android.widget.TextView titleText,
      android.widget.ImageView iconView) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsContainer = optionsContainer;
    this.frame = frame;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  @NonNull
  public static DialogCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogCustomOptionsBinding>inflateInternal(inflater, R.layout.dialog_custom_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a view with no parent; chains through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogCustomOptionsBinding>inflateInternal(inflater, R.layout.dialog_custom_options, null, false, component);
  }

  public static DialogCustomOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is registered for dialog_custom_options on the given view; the view
    // must be that layout's root.
    return (DialogCustomOptionsBinding)bind(component, view, R.layout.dialog_custom_options);
  }
}
