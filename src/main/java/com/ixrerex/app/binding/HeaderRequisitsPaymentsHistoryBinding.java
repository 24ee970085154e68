/*
 * Gives typed access to the three views of header_reqisits_payments_history: the logo image, the
 * create button and the tittleCard text. Callers get an instance either through the inflate
 * overloads, which create the layout, or through the bind overloads, which wrap an existing view.
 * The overloads without a component supply the default one and forward to the deprecated versions
 * that call into ViewDataBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for header_reqisits_payments_history with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by CardCreateBindingImpl.
 */
public abstract class HeaderRequisitsPaymentsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardLogo;

  @NonNull
  public final android.widget.Button createNew;

  @NonNull
  public final android.widget.TextView tittleCard;


  /**
   * The views arrive in the same order as the fields and are stored once. The final fields cannot
   * be replaced afterwards.
   */
  protected HeaderRequisitsPaymentsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cardLogo,
      android.widget.Button createNew,
      android.widget.TextView tittleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogo = cardLogo;
    this.createNew = createNew;
    this.tittleCard = tittleCard;
  }

  @NonNull
  public static HeaderRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<HeaderRequisitsPaymentsHistoryBinding>inflateInternal(inflater, R.layout.header_reqisits_payments_history, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRequisitsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the root element are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<HeaderRequisitsPaymentsHistoryBinding>inflateInternal(inflater, R.layout.header_reqisits_payments_history, null, false, component);
  }

  public static HeaderRequisitsPaymentsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRequisitsPaymentsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from header_reqisits_payments_history; the cast to this type
    // assumes the view came from that layout.
    return (HeaderRequisitsPaymentsHistoryBinding)bind(component, view, R.layout.header_reqisits_payments_history);
  }
}
