/*
 * Gives typed access to the views of the activity_transfer layout. The abstract class holds one
 * final reference per view, plus a nested BottomNavigationBinding for the header, and a subclass
 * fills them through the protected constructor. Each static bind and inflate overload leads to the
 * base-class bind or inflateInternal with R.layout.activity_transfer, then casts the result to
 * this type. The shorter overloads pass DataBindingUtil's default component.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds a binding for an included layout rather than a single view, so the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final BottomNavigationBinding header;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView footerText;

  /**
   * Only a subclass can call this; it hands over views it has already located. _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, BottomNavigationBinding header, RelativeLayout buttonsLayout,
      TextView subtitleText, ImageView iconImage, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.header = header;
    this.buttonsLayout = buttonsLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }

  /**
   * Binds a view that was already inflated. The cast further down holds only if the view came from
   * activity_transfer, because that layout id picks the binding class.
   */
  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed unchanged to the binding as its DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }

  /**
   * Inflates with no parent, through the overload that passes a null root and false, so the caller
   * must add the returned root view somewhere itself.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root also supplies the layout
   * params in either case, and the binding is returned both ways.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransferBinding)inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  /**
   * Takes the same parent-less path as the single-argument inflate, but lets the caller choose the
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransferBinding)inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }
}
