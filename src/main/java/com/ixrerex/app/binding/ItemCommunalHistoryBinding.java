/*
 * Declares typed references to 25 views of the item_comunal_history layout: a CardView with a
 * ConstraintLayout, two Guidelines, two LinearLayout groups, two ImageViews and many TextViews. A
 * concrete subclass passes the views through the protected constructor. The static bind and
 * inflate overloads reach it through the data binding base class and fill in the default component
 * when none is given. The layout id is fixed, so each overload works only with
 * item_comunal_history trees.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ItemCommunalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView limitText;

  /**
   * The 25 views come in an order unrelated to the field declarations, for example balanceText is
   * declared third but passed 24th. A subclass must match this parameter order exactly, because
   * several neighbours share the type TextView and a mix-up would not fail, only show text in the
   * wrong place.
   */
  protected ItemCommunalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView amountText, TextView statusText, CardView cardView,
      TextView titleText, LinearLayout detailsLayout, TextView nameText, TextView numberText,
      ConstraintLayout contentLayout, ImageView iconView, Guideline startGuideline,
      Guideline endGuideline, LinearLayout summaryLayout, TextView summaryLabel,
      TextView summaryValue, TextView feeText, TextView totalText, ImageView badgeIcon,
      TextView noteText, TextView noteLabel, TextView referenceText, TextView timeText,
      TextView typeText, TextView balanceText, TextView limitText) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.cardView = cardView;
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.numberText = numberText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.summaryLayout = summaryLayout;
    this.summaryLabel = summaryLabel;
    this.summaryValue = summaryValue;
    this.feeText = feeText;
    this.totalText = totalText;
    this.badgeIcon = badgeIcon;
    this.noteText = noteText;
    this.noteLabel = noteLabel;
    this.referenceText = referenceText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.balanceText = balanceText;
    this.limitText = limitText;
  }

  public static ItemCommunalHistoryBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil and forwards to the overload that casts the
    // base bind's result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunalHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view tree inflated from item_comunal_history.
    return (ItemCommunalHistoryBinding)bind(bindingComponent, view, R.layout.item_comunal_history);
  }

  @NonNull
  public static ItemCommunalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent, so the row is not
    // attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, so a list item can be inflated with its parent's
    // layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding of the new root view.
    return (ItemCommunalHistoryBinding)inflateInternal(inflater, R.layout.item_comunal_history, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommunalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return (ItemCommunalHistoryBinding)inflateInternal(inflater, R.layout.item_comunal_history, null, false, bindingComponent);
  }
}
