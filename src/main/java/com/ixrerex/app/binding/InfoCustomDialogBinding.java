/*
 * Wraps R.layout.dialog_info_custom_layout: two Space views, a FrameLayout, a Button, a
 * NestedScrollView and two text views, all held in final fields. The static factories either
 * inflate that layout or bind an existing root. In every case they end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast to this type. Overloads without
 * an explicit component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class InfoCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView textMessage;

  /**
   * This field is typed as AppCompatTextView rather than TextView, so AppCompat-specific methods
   * are available without a cast.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Space spaceBottom;

  /**
   * spaceTop and spaceBottom share the Space type, and textMessage and textTitle are both text
   * views. A reordered call could therefore swap them without a compile error.
   */
  protected InfoCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceTop, FrameLayout frameContainer, Button buttonConfirm,
      NestedScrollView scrollContent, TextView textMessage, AppCompatTextView textTitle,
      Space spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTop = spaceTop;
    this.frameContainer = frameContainer;
    this.buttonConfirm = buttonConfirm;
    this.scrollContent = scrollContent;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.spaceBottom = spaceBottom;
  }

  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag takes effect only when root is non-null. With a null root the returned
    // binding's getRoot() is unattached.
    return (InfoCustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This always inflates without a parent, so any sizing the XML root expects from a container
    // is not applied until the caller attaches it.
    return (InfoCustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info_custom_layout, null, false, component);
  }

  public static InfoCustomDialogBinding bind(@NonNull View view) {
    // This delegates to the component overload with the default component. The view must be the
    // root of dialog_info_custom_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCustomDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_info_custom_layout);
  }
}
