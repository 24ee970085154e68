/*
 * Exposes the buttons, input, message, icon, title and spacing views of
 * R.layout.dialog_custom_layout as final fields, filled once by a subclass constructor. Static
 * bind and inflate overloads either wrap an existing root view or inflate the layout. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate. The
 * component-taking ones call ViewDataBinding.bind or inflateInternal with this layout id and cast
 * the result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class DialogCustomLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button positiveButton;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final Button negativeButton;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final Button neutralButton;

  @androidx.annotation.NonNull
  public final EditText input;

  @androidx.annotation.NonNull
  public final RelativeLayout layout;

  @androidx.annotation.NonNull
  public final TextView message;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView buttonText;

  @androidx.annotation.NonNull
  public final Space bottomSpacer;

  /**
   * Three parameters are Button and two are Space, so a subclass that swaps two of them still
   * compiles, and positiveButton, negativeButton or neutralButton would then point at the wrong
   * widget. The order here must match the subclass's super call argument for argument.
   */
  protected DialogCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Space spacer, Button negativeButton, FrameLayout container,
      Button neutralButton, EditText input, RelativeLayout layout, TextView message,
      ImageView icon, TextView titleText, AppCompatTextView buttonText, Space bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.spacer = spacer;
    this.negativeButton = negativeButton;
    this.container = container;
    this.neutralButton = neutralButton;
    this.input = input;
    this.layout = layout;
    this.message = message;
    this.icon = icon;
    this.titleText = titleText;
    this.buttonText = buttonText;
    this.bottomSpacer = bottomSpacer;
  }

  public static DialogCustomLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view is expected to be the root view of an inflated dialog_custom_layout; the mapper
    // receives this layout id to pick the binding class, and the cast fails if the class it picks
    // is not this type.
    return (DialogCustomLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom_layout);
  }

  @androidx.annotation.NonNull
  public static DialogCustomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCustomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets LayoutInflater take layout params from root while
    // leaving the view unattached; true also adds the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCustomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DialogCustomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCustomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DialogCustomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_layout, null, false, component);
  }
}
