/*
 * Exposes the single image view of the empty_reqisits_payments_history layout and provides static
 * factories that produce a binding for it. All bind and inflate overloads funnel into
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract: the object returned is the subclass the library associates with the layout, cast back
 * to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class EmptyRequisitsPaymentsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image reference is final and is set only here, from the view a subclass located in the
   * layout.
   */
  protected EmptyRequisitsPaymentsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static EmptyRequisitsPaymentsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRequisitsPaymentsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, because the library resolves the binding
    // class from R.layout.empty_reqisits_payments_history.
    return (EmptyRequisitsPaymentsHistoryBinding)ViewDataBinding.bind(component, view, R.layout.empty_reqisits_payments_history);
  }

  @NonNull
  public static EmptyRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is left unattached.
    // With a null root, no parent params apply.
    return (EmptyRequisitsPaymentsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_reqisits_payments_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false.
    return (EmptyRequisitsPaymentsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_reqisits_payments_history, null, false, component);
  }
}
