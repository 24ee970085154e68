/*
 * Holds typed references to the views of the fragment_commun_list layout: seven public final
 * fields, one of them a nested EmptyAddressBinding, all set once by a subclass constructor. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerex.app.R;

public abstract class CommunListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Kept as a nested binding rather than a plain view, so the included views are reached through
   * this object's own fields.
   */
  @NonNull
  public final EmptyAddressBinding toolbar;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass views they have already mapped from the inflated tree; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected CommunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton closeButton, FrameLayout contentFrame,
      EmptyAddressBinding toolbar, RecyclerView itemsList, ImageView emptyIcon,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.itemsList = itemsList;
    this.emptyIcon = emptyIcon;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static CommunListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commun_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commun_list, null, false, component);
  }

  public static CommunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_commun_list, so the binding
    // found for it is of this type.
    return (CommunListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_commun_list);
  }
}
