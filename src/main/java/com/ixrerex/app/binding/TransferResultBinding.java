/*
 * Declares typed references for the fragment_transfer_result layout: an ImageView, a Button, two
 * text views and a header. The header is itself a binding, ViewResultBtGroupBinding, so its views
 * are reached through that nested binding's own fields rather than as one view. Static bind and
 * inflate overloads fill in the default component and forward to the deprecated overloads. Those
 * overloads cast the base class's result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class TransferResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewResultBtGroupBinding header;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters come in a different order from the fields. A subclass must pass the nested header
   * binding first and the two text views last, title before subtitle, since both share one type
   * and a swap would go unnoticed.
   */
  protected TransferResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewResultBtGroupBinding header, ImageView logoView, Button actionButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.logoView = logoView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static TransferResultBinding bind(@NonNull View view) {
    // Fetches the default component and forwards to the overload that casts the base bind's
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view tree having come from fragment_transfer_result.
    return (TransferResultBinding)bind(bindingComponent, view, R.layout.fragment_transfer_result);
  }

  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return (TransferResultBinding)inflateInternal(inflater, R.layout.fragment_transfer_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and unattached, leaving the caller to add the root view.
    return (TransferResultBinding)inflateInternal(inflater, R.layout.fragment_transfer_result, null, false, bindingComponent);
  }
}
