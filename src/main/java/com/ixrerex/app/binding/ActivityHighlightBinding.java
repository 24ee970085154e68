/*
 * Gives typed access to the icon, message text and OK button of the activity_highlight layout, and
 * provides static factories that return a binding for that layout. Every bind and inflate overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_highlight. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned object is whatever
 * subclass the data binding library maps to that layout id, cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ActivityHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  /**
   * Subclasses pass in the views they located in the inflated layout. The three view references
   * are final and are assigned only here.
   */
  protected ActivityHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.okButton = okButton;
  }

  public static ActivityHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_highlight layout, because the library picks the
    // binding class from that layout id.
    return (ActivityHighlightBinding)ViewDataBinding.bind(component, view, R.layout.activity_highlight);
  }

  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies a parent when attachToRoot is true, or layout params when it is false.
    // With a null root, the view is inflated with no parent at all.
    return (ActivityHighlightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_highlight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the returned
    // view has no parent.
    return (ActivityHighlightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_highlight, null, false, component);
  }
}
