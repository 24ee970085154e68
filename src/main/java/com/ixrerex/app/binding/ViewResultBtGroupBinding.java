/*
 * Holds typed references to three LinearLayouts of the view_result_bt_group layout and offers
 * static factories that inflate that layout or bind an existing view. The overloads without a
 * component fill in DataBindingUtil's default and delegate. The final calls pass
 * R.layout.view_result_bt_group to ViewDataBinding and cast the result to this abstract type. The
 * fields are final and set only in the constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ViewResultBtGroupBinding extends ViewDataBinding {
  /**
   * The three containers are exposed only as LinearLayouts; what they hold is added or defined
   * outside this class.
   */
  @androidx.annotation.NonNull
  public final LinearLayout leftGroup;

  @androidx.annotation.NonNull
  public final LinearLayout centerGroup;

  @androidx.annotation.NonNull
  public final LinearLayout rightGroup;

  /**
   * A concrete subclass passes the three located containers, stored under matching names;
   * _localFieldCount sizes the base class's observable-field listeners.
   */
  protected ViewResultBtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftGroup, LinearLayout centerGroup, LinearLayout rightGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGroup = leftGroup;
    this.centerGroup = centerGroup;
    this.rightGroup = rightGroup;
  }

  @androidx.annotation.NonNull
  public static ViewResultBtGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and, via the two-argument overload, no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewResultBtGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When non-null, root provides layout parameters for the inflated view; attachToRoot decides
    // whether it is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewResultBtGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id makes the library create the binding for view_result_bt_group; the cast
    // narrows it to this type.
    return (ViewResultBtGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_result_bt_group, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewResultBtGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attach return a detached view that the caller must place.
    return (ViewResultBtGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_result_bt_group, null, false, component);
  }

  public static ViewResultBtGroupBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResultBtGroupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding over the existing view for R.layout.view_result_bt_group, so the view
    // must come from that layout.
    return (ViewResultBtGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_result_bt_group);
  }
}
