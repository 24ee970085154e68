/*
 * Binds a card layout to the typed fields of HouseBillBinding: a RecyclerView, two Guidelines, an
 * EditText, a ConstraintLayout, an ImageView and many TextViews. mapBindings fills a 19-slot array
 * once. Slots 1 to 18 are cast and passed to the parent, and slot 0, the root RelativeLayout, is
 * kept here. No data is bound, so the only state is a dirty flag that construction sets and
 * executeBindings clears.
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

public class DebtPaymentBinding extends HouseBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 18. Layout helpers such as the two guidelines still get slots because
   * the parent keeps them as fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.show_more, 4);
    sViewsWithIds.put(R.id.hide_block, 5);
    sViewsWithIds.put(R.id.counter_list, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.text_title_pre_summ, 8);
    sViewsWithIds.put(R.id.debt_et, 9);
    sViewsWithIds.put(R.id.need_to_pay, 10);
    sViewsWithIds.put(R.id.accounted_et, 11);
    sViewsWithIds.put(R.id.text_input_layout, 12);
    sViewsWithIds.put(R.id.guideline_amount, 13);
    sViewsWithIds.put(R.id.text_title_summ, 14);
    sViewsWithIds.put(R.id.amount_et, 15);
    sViewsWithIds.put(R.id.text_hint, 16);
    sViewsWithIds.put(R.id.selected_index, 17);
    sViewsWithIds.put(R.id.free_space, 18);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public DebtPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root slot plus 18 id slots, so adding an id to the table means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DebtPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: the EditText from slot 15 comes second and
    // the RecyclerView from slot 6 fourth. A slot of the wrong type fails with a
    // ClassCastException here, but swapping two TextView slots would run and wire the wrong views.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (EditText) bindings[15]
        , (CardView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[9]
        , (Space) bindings[18]
        , (Guideline) bindings[7]
        , (Guideline) bindings[13]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[10]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag used during mapping; setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true from construction
    // on.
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
    // Returns true for every id, though no variable is stored or bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a rebind is clearing the flag; no view content changes.
      mDirtyFlags = 0;
    }
  }
}
