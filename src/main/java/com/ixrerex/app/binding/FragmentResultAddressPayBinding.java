/*
 * Gives typed access to the views of the fragment_result_address_pay layout: address and title
 * text, icons, a list, a pay button, subtitle and hint text, a content container and a
 * RelativeLayout root. Static factories produce the binding. Each bind overload ends in
 * ViewDataBinding.bind, and each inflate overload ends in ViewDataBinding.inflateInternal, both
 * with R.layout.fragment_result_address_pay. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers receive the subclass
 * the library maps to that layout, cast to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentResultAddressPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button payButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * The root RelativeLayout is held as a public final field alongside the other views, so callers
   * can reach the layout's outer view directly.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A subclass passes each view it found in the inflated layout, in this parameter order. The
   * assignments below store them unchanged, and each field is set only here.
   */
  protected FragmentResultAddressPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, LinearLayout container, ImageView icon,
      RecyclerView recyclerView, ImageView closeIcon, TextView title, Button payButton,
      AppCompatTextView subtitle, AppCompatTextView hintText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.container = container;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.title = title;
    this.payButton = payButton;
    this.subtitle = subtitle;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  public static FragmentResultAddressPayBinding bind(@NonNull View view) {
    // Uses the library's default component. The view must be the root of
    // fragment_result_address_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultAddressPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id. The cast then narrows the result
    // to this abstract type.
    return (FragmentResultAddressPayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_result_address_pay);
  }

  @NonNull
  public static FragmentResultAddressPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultAddressPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultAddressPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false supplies layout params without adding the view. A null root
    // means the view is inflated parentless and without those params.
    return (FragmentResultAddressPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result_address_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResultAddressPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above called with root null and attachToRoot false.
    return (FragmentResultAddressPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result_address_pay, null, false, component);
  }
}
