/*
 * Exposes the eight views of the fragment_result_limits layout as final fields: two images, a
 * button, three plain text views and two AppCompatTextView views. Static factories either inflate
 * the layout or bind an existing view of it. All of them reach the ViewDataBinding helpers through
 * the deprecated overloads that carry a component argument, passing DataBindingUtil's default
 * component when the caller gives none.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class FragmentResultLimitsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final AppCompatTextView limitSubtitle;

  @NonNull
  public final AppCompatTextView limitTitle;

  @NonNull
  public final TextView limitValue;

  @NonNull
  public final ImageView logo;

  /**
   * The parameter order differs from the field order; every field is assigned exactly once here,
   * which the final modifiers require.
   */
  protected FragmentResultLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ImageView closeIcon, TextView description, Button actionButton,
      AppCompatTextView limitTitle, TextView limitValue, AppCompatTextView limitSubtitle,
      TextView footnote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.closeIcon = closeIcon;
    this.description = description;
    this.actionButton = actionButton;
    this.limitTitle = limitTitle;
    this.limitValue = limitValue;
    this.limitSubtitle = limitSubtitle;
    this.footnote = footnote;
  }

  @NonNull
  public static FragmentResultLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResultLimitsBinding)inflateInternal(inflater, R.layout.fragment_result_limits, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters declared on the layout's root element are
    // not applied until the view is placed in a container.
    return (FragmentResultLimitsBinding)inflateInternal(inflater, R.layout.fragment_result_limits, null, false, component);
  }

  public static FragmentResultLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this class's layout id and casts the returned binding, which is valid only
    // for a view inflated from fragment_result_limits.
    return (FragmentResultLimitsBinding)bind(component, view, R.layout.fragment_result_limits);
  }
}
