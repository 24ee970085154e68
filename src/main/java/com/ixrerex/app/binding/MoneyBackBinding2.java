/*
 * Binds the money-back screen's views to the sixteen fields of MoneyBackBinding. mapBindings walks
 * the root into a 16-slot array, and the private constructor passes every slot, root included, to
 * the superclass, so this class keeps no view field of its own. After tagging the root,
 * construction schedules one pass, which only clears dirtyFlags because no data is bound.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class MoneyBackBinding2 extends MoneyBackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending. The initial -1L covers the time before the constructor's
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    // Indexes 1 to 15 are each used once, matching the array size of 16 with slot 0 for the root.
    viewsWithIds.put(R.id.money_back_layout, 1);
    viewsWithIds.put(R.id.amount_money_back, 2);
    viewsWithIds.put(R.id.money_back_group, 3);
    viewsWithIds.put(R.id.money_back_label, 4);
    viewsWithIds.put(R.id.paid_money_back, 5);
    viewsWithIds.put(R.id.list_layout, 6);
    viewsWithIds.put(R.id.on_my_cards_group, 7);
    viewsWithIds.put(R.id.on_my_cards_icon, 8);
    viewsWithIds.put(R.id.partner_group, 9);
    viewsWithIds.put(R.id.partner_icon, 10);
    viewsWithIds.put(R.id.rules_layout, 11);
    viewsWithIds.put(R.id.rules_icon, 12);
    viewsWithIds.put(R.id.program_terms, 13);
    viewsWithIds.put(R.id.buttons_group, 14);
    viewsWithIds.put(R.id.disable, 15);
  }

  public MoneyBackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view under one of these ids that differs from the type the superclass expects throws on
    // its cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  private MoneyBackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, is the fifth argument. Slots 1, 11, 13 and 14 must be
    // LinearLayouts. Slots 8, 10 and 12 must be ImageViews.
    super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[2]
        , (android.widget.LinearLayout)bindings[14]
        , (android.widget.TextView)bindings[15]
        , (android.widget.RelativeLayout)bindings[6]
        , (android.widget.RelativeLayout)bindings[0]
        , (android.widget.RelativeLayout)bindings[3]
        , (android.widget.TextView)bindings[4]
        , (android.widget.LinearLayout)bindings[1]
        , (android.widget.RelativeLayout)bindings[7]
        , (android.widget.ImageView)bindings[8]
        , (android.widget.TextView)bindings[5]
        , (android.widget.RelativeLayout)bindings[9]
        , (android.widget.ImageView)bindings[10]
        , (android.widget.LinearLayout)bindings[13]
        , (android.widget.ImageView)bindings[12]
        , (android.widget.LinearLayout)bindings[11]
        );
    // Needs super to have run first, because secondRow is a superclass field assigned there.
    this.secondRow.setTag(null);
    // Ties this binding to root so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Schedules the pass outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any variable id is reported as set; nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, because super received a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pass, and hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }
}
