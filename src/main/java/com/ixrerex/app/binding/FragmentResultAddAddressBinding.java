/*
 * Holds typed references to the views of the fragment_result_add_address layout and gives static
 * factories that inflate it or bind to an already inflated root. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call the ViewDataBinding
 * library with R.layout.fragment_result_add_address. A concrete subclass supplied by the library
 * fills the final fields once through the protected constructor. There are no variables or
 * pending-binding state here.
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
 * Binding for fragment_result_add_address with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by ActionDialogBindingImpl.
 */
public abstract class FragmentResultAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.Button ok;

  /**
   * subtitle and title are AppCompatTextView, while titleText is a plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final android.widget.RelativeLayout topPanel;


  /**
   * Subclasses must pass the views in parameter order. subtitle and title share a type, so
   * swapping them would not be caught.
   */
  protected FragmentResultAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.LinearLayout bottomLayout,
      android.widget.ImageView iconImage,
      android.widget.Button ok,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      android.widget.RelativeLayout topPanel) {
    // The superclass is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.ok = ok;
    this.subtitle = subtitle;
    this.title = title;
    this.topPanel = topPanel;
  }

  @NonNull
  public static FragmentResultAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which the @Nullable parameter allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the views
    // are also added to it.
    return ViewDataBinding.<FragmentResultAddAddressBinding>inflateInternal(inflater, R.layout.fragment_result_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<FragmentResultAddAddressBinding>inflateInternal(inflater, R.layout.fragment_result_add_address, null, false, component);
  }

  public static FragmentResultAddAddressBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_result_add_address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FragmentResultAddAddressBinding)bind(component, view, R.layout.fragment_result_add_address);
  }
}
