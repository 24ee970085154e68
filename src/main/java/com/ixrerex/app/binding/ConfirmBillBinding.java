/*
 * Gives typed access to the views of R.layout.fragment_confirm_bill through an abstract
 * ViewDataBinding whose final fields are set once by the protected constructor. Callers either
 * inflate the layout through one of the inflate overloads or wrap an already inflated root with
 * bind. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id, and the result is cast to this type. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ConfirmBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final MoneyTextView moneyAmount;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textNote;

  /**
   * Each view argument is stored unchanged in the field of the same name, in the same order.
   * Several arguments share a type (eleven are TextView), so swapping two of them still compiles
   * but binds the wrong views. Java requires the super call before the field writes.
   */
  protected ConfirmBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader, MoneyTextView moneyAmount, TextView textSubtitle,
      RecyclerView billList, LinearLayout container, Button confirmButton, TextView textFirst,
      TextView textSecond, LinearLayout layoutDetails, TextView textThird,
      LinearLayout layoutFooter, Guideline guideline, TextView textFooter, ImageView imageIcon,
      TextView textLabel, TextView textValue, RelativeLayout layoutRoot, TextView textNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
    this.moneyAmount = moneyAmount;
    this.textSubtitle = textSubtitle;
    this.billList = billList;
    this.container = container;
    this.confirmButton = confirmButton;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutDetails = layoutDetails;
    this.textThird = textThird;
    this.layoutFooter = layoutFooter;
    this.guideline = guideline;
    this.textFooter = textFooter;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.layoutRoot = layoutRoot;
    this.textNote = textNote;
  }

  @NonNull
  public static ConfirmBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest path. It inflates with a null parent and no attach, through the
    // component overload below, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding library returning a subclass of this type for
    // fragment_confirm_bill. Pairing this class with any other layout id would throw
    // ClassCastException here.
    return (ConfirmBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, the XML root's layout params are still
    // resolved against root but nothing is added to it. This follows the usual LayoutInflater
    // rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConfirmBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_bill, null, false, component);
  }

  public static ConfirmBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_confirm_bill. The library then
    // returns the binding for that view.
    return (ConfirmBillBinding)ViewDataBinding.bind(component, view, R.layout.fragment_confirm_bill);
  }
}
