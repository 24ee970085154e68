/*
 * Wraps the progress_reqisits_payments_history layout, exposing its linear layout container and
 * progress bar as final fields. Static factories inflate that layout or bind a view already
 * inflated from it, reaching the ViewDataBinding helpers through the deprecated overloads with
 * DataBindingUtil's default component when none is given.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ProgressPaymentsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the two views after the base class receives the component, root view and local field
   * count.
   */
  protected ProgressPaymentsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
  }

  @NonNull
  public static ProgressPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProgressPaymentsHistoryBinding)inflateInternal(inflater, R.layout.progress_reqisits_payments_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout name differs from the class name, so every reference here must keep the same
    // R.layout.progress_reqisits_payments_history id for the cast to match.
    return (ProgressPaymentsHistoryBinding)inflateInternal(inflater, R.layout.progress_reqisits_payments_history, null, false, component);
  }

  public static ProgressPaymentsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressPaymentsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the same layout id as the inflate overloads; a view from another layout does not
    // yield a binding of this type.
    return (ProgressPaymentsHistoryBinding)bind(component, view, R.layout.progress_reqisits_payments_history);
  }
}
