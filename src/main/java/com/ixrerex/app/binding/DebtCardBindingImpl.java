/*
 * Connects a layout with a RelativeLayout root and 26 identified views to the fields of
 * ItemEasypayBillBinding. The public constructor has mapBindings fill a 27-slot array using
 * sViewsWithIds, and the private constructor casts each slot to the type the superclass expects.
 * The layout declares no variables, so binding state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public class DebtCardBindingImpl extends ItemEasypayBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 through 26 in the order listed, and slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.show_more, 4);
    sViewsWithIds.put(R.id.hide_block, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.counter_list, 7);
    sViewsWithIds.put(R.id.easypay_item_fields_list, 8);
    sViewsWithIds.put(R.id.debt_sum_group, 9);
    sViewsWithIds.put(R.id.guideline, 10);
    sViewsWithIds.put(R.id.text_title_pre_summ, 11);
    sViewsWithIds.put(R.id.debt_et, 12);
    sViewsWithIds.put(R.id.need_to_pay, 13);
    sViewsWithIds.put(R.id.accounted_et, 14);
    sViewsWithIds.put(R.id.debt_sum_divider, 15);
    sViewsWithIds.put(R.id.error_check_groups, 16);
    sViewsWithIds.put(R.id.error_check_title, 17);
    sViewsWithIds.put(R.id.error_check_subtitle, 18);
    sViewsWithIds.put(R.id.icon, 19);
    sViewsWithIds.put(R.id.text_input_layout, 20);
    sViewsWithIds.put(R.id.guideline_amount, 21);
    sViewsWithIds.put(R.id.text_title_summ, 22);
    sViewsWithIds.put(R.id.amount_et, 23);
    sViewsWithIds.put(R.id.text_hint, 24);
    sViewsWithIds.put(R.id.selected_index, 25);
    sViewsWithIds.put(R.id.free_space, 26);
  }
  // views
  @NonNull
  private final RelativeLayout root;

  public DebtCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 27 is the root slot plus the 26 mapped ids, which leaves room for free_space at
    // index 26.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private DebtCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the first is
    // bindings[14] (accounted_et as a TextView) and the second is bindings[23] (amount_et as an
    // EditText). Many arguments share a type (TextView, ImageView, RecyclerView, Guideline), so a
    // wrong index here compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[14]
        , (EditText) bindings[23]
        , (CardView) bindings[1]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[12]
        , (ImageView) bindings[15]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[8]
        , (RelativeLayout) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (Space) bindings[26]
        , (Guideline) bindings[10]
        , (Guideline) bindings[21]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[19]
        , (TextView) bindings[13]
        , (ImageView) bindings[25]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[24]
        , (ConstraintLayout) bindings[20]
        , (TextView) bindings[11]
        , (TextView) bindings[22]
        , (TextView) bindings[2]
        );
    // The root is cast to RelativeLayout. A layout with a different root type would throw
    // ClassCastException here.
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and any nonzero value means work is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // this layout declares no variables
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag without writing to any view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
