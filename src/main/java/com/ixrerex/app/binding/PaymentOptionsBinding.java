/*
 * Binds a layout of three AppCompatTextViews, four Buttons and one TextView to GooglePayBinding's
 * typed fields. mapBindings fills a 9-slot array: slots 1 to 8 go to the parent, and slot 0, the
 * root RelativeLayout, is kept here. There are no variables or observed fields, so the only state
 * is a dirty flag that construction sets and executeBindings clears.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class PaymentOptionsBinding extends GooglePayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 8 plus the root slot give the size 9 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.list_btn, 3);
    sViewsWithIds.put(R.id.push_btn, 4);
    sViewsWithIds.put(R.id.app_to_app_btn, 5);
    sViewsWithIds.put(R.id.gpay_wallet, 6);
    sViewsWithIds.put(R.id.response, 7);
    sViewsWithIds.put(R.id.bt_save_as_template, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public PaymentOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order puts slot 5's Button first and slot 1's text view last. Four of the views
    // are Buttons, so swapping slots among them would run without error but wire the wrong
    // buttons.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (TextView) bindings[8]
        , (Button) bindings[6]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag used for mapping; setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested as soon as it exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, but nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the rebind; no views are updated.
      mDirtyFlags = 0;
    }
  }
}
