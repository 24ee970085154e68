/*
 * Wraps the fragment_unlock_card layout, whose single exposed view is a button, and provides
 * static factories that inflate the layout or bind a view already inflated from it. Every factory
 * ends in a deprecated overload that passes the layout id to ViewDataBinding and casts the result.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class FragmentUnlockCardBinding extends ViewDataBinding {
  @NonNull
  public final Button unlockButton;

  /**
   * Stores the one button after the base class has been set up with the component, root view and
   * local field count.
   */
  protected FragmentUnlockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockButton = unlockButton;
  }

  @NonNull
  public static FragmentUnlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUnlockCardBinding)inflateInternal(inflater, R.layout.fragment_unlock_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUnlockCardBinding)inflateInternal(inflater, R.layout.fragment_unlock_card, null, false, component);
  }

  public static FragmentUnlockCardBinding bind(@NonNull View view) {
    // Delegates to the component form with the default component; the view must come from
    // fragment_unlock_card for the cast there to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnlockCardBinding)bind(component, view, R.layout.fragment_unlock_card);
  }
}
