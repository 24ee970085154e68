/*
 * Holds typed references to the views of R.layout.fragment_commun and offers static factories that
 * either inflate that layout or attach to an existing view. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent(). Inflation ends in
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind with the same
 * layout id. Whatever binding the data binding mapper creates for that layout is cast to this
 * type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;

public abstract class CommunFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only subclasses supply the views, which are stored unchanged; _localFieldCount
   * sizes the observed-field table kept by ViewDataBinding.
   */
  protected CommunFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadio, BannerView banner, RadioGroup radioGroup, TextView titleText,
      LinearLayout container, ImageView leftIcon, RadioButton secondRadio, ImageView rightIcon,
      TextView subtitleText, TextView footerText, FrameLayout contentFrame, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.banner = banner;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.container = container;
    this.leftIcon = leftIcon;
    this.secondRadio = secondRadio;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentFrame = contentFrame;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root; the cast throws if the
    // layout maps to a binding of another type.
    return (CommunFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commun, root, attachToRoot, component);
  }

  @NonNull
  public static CommunFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (CommunFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commun, null, false, component);
  }

  public static CommunFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommunFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_commun layout; ViewDataBinding.bind looks
    // up its binding by that layout id.
    return (CommunFragmentBinding)bind(component, view, R.layout.fragment_commun);
  }
}
