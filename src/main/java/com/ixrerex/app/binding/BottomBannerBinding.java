/*
 * Holds typed references to the five views of the bottom_banner layout: its ConstraintLayout root,
 * a close button, two text views and an image. It also offers static factories that inflate that
 * layout or bind an existing view. The overloads that take no component fill in DataBindingUtil's
 * default one and then delegate. Inflation ends in ViewDataBinding.inflateInternal and binding
 * ends in ViewDataBinding.bind, each given R.layout.bottom_banner. The fields are assigned once in
 * the constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class BottomBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageButton closeButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView bannerImage;

  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * Called by a concrete subclass with the views it found. _localFieldCount goes to the base
   * class, which sizes its tracking of observable fields by it.
   */
  protected BottomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton closeButton, TextView titleText,
      ImageView bannerImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.bannerImage = bannerImage;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static BottomBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BottomBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout parameters for the inflated root; attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BottomBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id chosen here is what makes the library return the bottom_banner binding; the
    // cast narrows it to this type.
    return (BottomBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_banner, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BottomBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with false attach leaves the inflated view free for the caller to place.
    return (BottomBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_banner, null, false, component);
  }

  public static BottomBannerBinding bind(@androidx.annotation.NonNull View view) {
    // Use when the banner view already exists; the default component is supplied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBannerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding from an existing view for R.layout.bottom_banner; the view must have been
    // inflated from that layout.
    return (BottomBannerBinding)ViewDataBinding.bind(component, view, R.layout.bottom_banner);
  }
}
