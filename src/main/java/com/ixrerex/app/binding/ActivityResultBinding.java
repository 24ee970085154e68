/*
 * Declares the view references for the activity_result layout and the static ways to get a binding
 * for it. Calls without a component argument add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those inflate R.layout.activity_result through
 * ViewDataBinding.inflateInternal, or attach to an existing view through bind. The protected
 * constructor stores the seven views a subclass passes in as final fields.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Button okButton;

  /**
   * subtitle and message are AppCompatTextView, while title is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Parameters are matched by position. container and actions are both LinearLayout, and subtitle
   * and message are both AppCompatTextView, so swapping either pair still compiles.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon, LinearLayout actions, Button okButton,
      AppCompatTextView subtitle, TextView title, AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.actions = actions;
    this.okButton = okButton;
    this.subtitle = subtitle;
    this.title = title;
    this.message = message;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException unless activity_result's binding is this type or a
    // subclass of it.
    return (ActivityResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as passing a null root and attachToRoot false to the four-argument overload.
    return (ActivityResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than creating new views.
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
