/*
 * Declares typed view handles for the fragment_regular_mobile_template layout, along with static
 * factories that inflate that layout or attach to an existing view. A concrete subclass sets the
 * fields once through the protected constructor, and callers reach that subclass only through
 * inflate or bind, which resolve it by layout id. Each shorter overload fills in the default
 * binding component and delegates, so every inflation ends in inflateInternal and every bind in
 * the inherited bind.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class FragmentRegularMobileTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final RelativeLayout templateLayout;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final AppCompatTextView templateSubtitle;

  @NonNull
  public final AppCompatTextView templateDescription;

  /**
   * _localFieldCount is forwarded so the superclass can size its table of observed fields; the ten
   * views are stored as given, so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentRegularMobileTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIconView, ImageView secondIconView,
      ImageView thirdIconView, RelativeLayout templateLayout, TextView templateTitle,
      ImageView templateIcon, LinearLayout templateContainer, RecyclerView templateList,
      AppCompatTextView templateSubtitle, AppCompatTextView templateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.templateLayout = templateLayout;
    this.templateTitle = templateTitle;
    this.templateIcon = templateIcon;
    this.templateContainer = templateContainer;
    this.templateList = templateList;
    this.templateSubtitle = templateSubtitle;
    this.templateDescription = templateDescription;
  }

  @NonNull
  public static FragmentRegularMobileTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegularMobileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularMobileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with a non-null root and attachToRoot false, root only
    // supplies layout parameters. The layout id selects which concrete binding class is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_mobile_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegularMobileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_mobile_template, null, false, component);
  }

  public static FragmentRegularMobileTemplateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularMobileTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast; the layout id decides
    // which binding class is built around the existing view.
    return (FragmentRegularMobileTemplateBinding)bind(component, view, R.layout.fragment_regular_mobile_template);
  }
}
