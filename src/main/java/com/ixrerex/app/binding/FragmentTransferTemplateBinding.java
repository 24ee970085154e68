/*
 * Declares typed handles for the fragment_transfer_template layout: a header with an icon, a
 * content area with a title, a RecyclerView and an action text. A concrete subclass fills the
 * final fields once through the protected constructor. The static inflate and bind overloads add
 * the default binding component where it is missing, and then call inflateInternal or the
 * inherited bind with this layout id, which picks that subclass.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class FragmentTransferTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The six views are assigned in parameter order, so a subclass passing them out of order would
   * wire the wrong view to a field, because two pairs share a type and still compile.
   */
  protected FragmentTransferTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ImageView iconView,
      LinearLayout contentLayout, AppCompatTextView titleText, RecyclerView itemList,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.itemList = itemList;
    this.actionText = actionText;
  }

  @NonNull
  public static FragmentTransferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_template, null, false, component);
  }

  public static FragmentTransferTemplateBinding bind(@NonNull View view) {
    // For a view that is already inflated, the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding class to construct, and the result is
    // cast down from ViewDataBinding.
    return (FragmentTransferTemplateBinding)bind(component, view, R.layout.fragment_transfer_template);
  }
}
