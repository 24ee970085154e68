/*
 * Holds final references to twenty-two views of R.layout.view_balance, among them four
 * RoundBtnWhite buttons, and offers bind and inflate factories for that layout. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and forward. The
 * component-taking ones call ViewDataBinding.bind or inflateInternal with the layout id and cast
 * to this type. A subclass constructor fills every field once, so each instance belongs to a
 * single inflated tree.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtnWhite;

public abstract class ViewBalanceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final RelativeLayout balanceLayout;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final TextView currencyText;

  @androidx.annotation.NonNull
  public final RelativeLayout rateLayout;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final RelativeLayout actionLayout;

  @androidx.annotation.NonNull
  public final ImageView actionIcon;

  /**
   * primaryButton, secondaryButton, firstRoundButton and secondRoundButton are all RoundBtnWhite,
   * so only parameter order tells them apart.
   */
  @androidx.annotation.NonNull
  public final RoundBtnWhite primaryButton;

  @androidx.annotation.NonNull
  public final RoundBtnWhite secondaryButton;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView footerTitle;

  @androidx.annotation.NonNull
  public final TextView footerAmount;

  @androidx.annotation.NonNull
  public final TextView footerNote;

  @androidx.annotation.NonNull
  public final LinearLayout buttonRow;

  @androidx.annotation.NonNull
  public final RoundBtnWhite firstRoundButton;

  @androidx.annotation.NonNull
  public final RoundBtnWhite secondRoundButton;

  @androidx.annotation.NonNull
  public final TextView footerValue;

  /**
   * There are twenty-two parameters, ten of them TextView and four of them RelativeLayout. The
   * subclass super call must list the views in exactly this order, since a swap between views of
   * the same type compiles and silently binds the wrong widget.
   */
  protected ViewBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RelativeLayout balanceLayout, TextView amountText, TextView currencyText,
      RelativeLayout rateLayout, ImageView icon, ImageView arrowIcon, TextView labelText,
      TextView valueText, TextView subtitleText, RelativeLayout actionLayout, ImageView actionIcon,
      RoundBtnWhite primaryButton, RoundBtnWhite secondaryButton, RelativeLayout footerLayout,
      TextView footerTitle, TextView footerAmount, TextView footerNote, LinearLayout buttonRow,
      RoundBtnWhite firstRoundButton, RoundBtnWhite secondRoundButton, TextView footerValue) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.balanceLayout = balanceLayout;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.rateLayout = rateLayout;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerAmount = footerAmount;
    this.footerNote = footerNote;
    this.buttonRow = buttonRow;
    this.firstRoundButton = firstRoundButton;
    this.secondRoundButton = secondRoundButton;
    this.footerValue = footerValue;
  }

  public static ViewBalanceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBalanceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails with ClassCastException if the mapper's binding for view_balance does not extend this
    // class.
    return (ViewBalanceBinding)ViewDataBinding.bind(component, view, R.layout.view_balance);
  }

  @androidx.annotation.NonNull
  public static ViewBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root and the binding is built from
    // those children; with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ViewBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_balance, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false keep the view detached and without parent-derived layout params.
    return (ViewBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_balance, null, false, component);
  }
}
