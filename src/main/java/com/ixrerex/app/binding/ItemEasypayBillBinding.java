/*
 * Exposes the twenty-six views of item_easypay_bill as final fields and supplies static factories
 * for the binding. The inflate overloads build the layout from a LayoutInflater, and the bind
 * overloads wrap a view tree already inflated from it. Each overload that lacks a component
 * inserts DataBindingUtil.getDefaultComponent() and forwards to the deprecated form, which calls
 * ViewDataBinding with R.layout.item_easypay_bill. The constructor receives the views in
 * alphabetical field order and assigns each once, so the concrete subclass decides which layout
 * view reaches which field.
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
 * Binding for item_easypay_bill with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by DebtCardBindingImpl.
 */
public abstract class ItemEasypayBillBinding extends ViewDataBinding {
  /**
   * accountedEt is a TextView; of the three fields ending in Et, only amountEt is an EditText and
   * so takes keyboard input.
   */
  @NonNull
  public final android.widget.TextView accountedEt;

  @NonNull
  public final android.widget.EditText amountEt;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView counterList;

  @NonNull
  public final android.widget.TextView debtEt;

  @NonNull
  public final android.widget.ImageView debtSumDivider;

  /**
   * debtSumGroup and textInputLayout are ConstraintLayouts, which are the containers that
   * guideline and guidelineAmount can position views within.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout debtSumGroup;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView easypayItemFieldsList;

  @NonNull
  public final android.widget.RelativeLayout errorCheckGroups;

  @NonNull
  public final android.widget.TextView errorCheckSubtitle;

  @NonNull
  public final android.widget.TextView errorCheckTitle;

  /**
   * freeSpace is a Space: it takes up room in the layout but draws nothing.
   */
  @NonNull
  public final android.widget.Space freeSpace;

  /**
   * guideline and guidelineAmount are ConstraintLayout guides that position their siblings and are
   * never drawn.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineAmount;

  @NonNull
  public final android.widget.LinearLayout hideBlock;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView needToPay;

  /**
   * selectedIndex is an ImageView, not a number, even though its name suggests an index.
   */
  @NonNull
  public final android.widget.ImageView selectedIndex;

  @NonNull
  public final android.widget.TextView showMore;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView textHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout textInputLayout;

  @NonNull
  public final android.widget.TextView textTitlePreSumm;

  @NonNull
  public final android.widget.TextView textTitleSumm;

  @NonNull
  public final android.widget.TextView title;


  /**
   * Several parameters share a type, so a swap in the call still compiles but binds the wrong
   * views. Examples are counterList and easypayItemFieldsList (RecyclerView), guideline and
   * guidelineAmount (Guideline), and the many TextViews.
   */
  protected ItemEasypayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountedEt,
      android.widget.EditText amountEt,
      androidx.cardview.widget.CardView cardView,
      androidx.recyclerview.widget.RecyclerView counterList,
      android.widget.TextView debtEt,
      android.widget.ImageView debtSumDivider,
      androidx.constraintlayout.widget.ConstraintLayout debtSumGroup,
      android.widget.TextView description,
      androidx.recyclerview.widget.RecyclerView easypayItemFieldsList,
      android.widget.RelativeLayout errorCheckGroups,
      android.widget.TextView errorCheckSubtitle,
      android.widget.TextView errorCheckTitle,
      android.widget.Space freeSpace,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.constraintlayout.widget.Guideline guidelineAmount,
      android.widget.LinearLayout hideBlock,
      android.widget.ImageView icon,
      android.widget.TextView needToPay,
      android.widget.ImageView selectedIndex,
      android.widget.TextView showMore,
      android.widget.TextView subtitle,
      android.widget.TextView textHint,
      androidx.constraintlayout.widget.ConstraintLayout textInputLayout,
      android.widget.TextView textTitlePreSumm,
      android.widget.TextView textTitleSumm,
      android.widget.TextView title) {
    // The parent constructor runs before any field is set, as Java requires; each final field is
    // then written exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountedEt = accountedEt;
    this.amountEt = amountEt;
    this.cardView = cardView;
    this.counterList = counterList;
    this.debtEt = debtEt;
    this.debtSumDivider = debtSumDivider;
    this.debtSumGroup = debtSumGroup;
    this.description = description;
    this.easypayItemFieldsList = easypayItemFieldsList;
    this.errorCheckGroups = errorCheckGroups;
    this.errorCheckSubtitle = errorCheckSubtitle;
    this.errorCheckTitle = errorCheckTitle;
    this.freeSpace = freeSpace;
    this.guideline = guideline;
    this.guidelineAmount = guidelineAmount;
    this.hideBlock = hideBlock;
    this.icon = icon;
    this.needToPay = needToPay;
    this.selectedIndex = selectedIndex;
    this.showMore = showMore;
    this.subtitle = subtitle;
    this.textHint = textHint;
    this.textInputLayout = textInputLayout;
    this.textTitlePreSumm = textTitlePreSumm;
    this.textTitleSumm = textTitleSumm;
    this.title = title;
  }

  @NonNull
  public static ItemEasypayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEasypayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to it.
    return ViewDataBinding.<ItemEasypayBillBinding>inflateInternal(inflater, R.layout.item_easypay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEasypayBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEasypayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ItemEasypayBillBinding>inflateInternal(inflater, R.layout.item_easypay_bill, null, false, component);
  }

  public static ItemEasypayBillBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEasypayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree and casts the result to this type, assuming the view came from
    // item_easypay_bill.
    return (ItemEasypayBillBinding)bind(component, view, R.layout.item_easypay_bill);
  }
}
