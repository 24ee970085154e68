/*
 * Binds the money_back_item layout to the fields declared in ItemListMoneyBackBinding. The
 * constructor asks mapBindings to place the root LinearLayout in slot 0 and thirteen named views
 * in slots 1 to 13. It hands all but the root to the superclass in that class's parameter order,
 * keeps the root privately, and schedules a first pass. No variables or observed fields exist, so
 * a pass only clears dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class MoneyBackItemBinding extends ItemListMoneyBackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * -1 before the first pass, 1 after invalidateAll, 0 once executeBindings has run; any nonzero
   * value counts as pending.
   */
  private long dirtyFlags = -1;

  /**
   * Holds the slot-0 root, which the superclass has no field for.
   */
  @NonNull
  private final LinearLayout rootLayout;

  static {
    INCLUDES = null;
    // Views are numbered in layout order; for example, amount_money_back sits in slot 6. The
    // highest slot, 13, makes mapBindings need an array of 14.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.content_item, 1);
    VIEW_ID_MAP.put(R.id.icon, 2);
    VIEW_ID_MAP.put(R.id.money_back, 3);
    VIEW_ID_MAP.put(R.id.money_back_group, 4);
    VIEW_ID_MAP.put(R.id.money_back_label, 5);
    VIEW_ID_MAP.put(R.id.amount_money_back, 6);
    VIEW_ID_MAP.put(R.id.withdrawn_money_back_group, 7);
    VIEW_ID_MAP.put(R.id.withdrawn_money_back_label, 8);
    VIEW_ID_MAP.put(R.id.withdrawn_money_back, 9);
    VIEW_ID_MAP.put(R.id.title, 10);
    VIEW_ID_MAP.put(R.id.number, 11);
    VIEW_ID_MAP.put(R.id.expired_date, 12);
    VIEW_ID_MAP.put(R.id.dividerBottom, 13);
  }

  public MoneyBackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
  }

  private MoneyBackItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[6] (amount_money_back) leads because the superclass lists its fields in its own
    // order. A view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[13]
        , (TextView) bindings[12]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the data-binding tag on the root so that only the binding stored by setRootTag
    // remains on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
