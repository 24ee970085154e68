/*
 * Binds the guest cards screen's views, among them a toolbar, two RecyclerViews, three
 * RoundBtnWhite buttons and a CoordinatorLayout list area, to the fields of GuestCardsBindingBase.
 * The public constructor has mapBindings fill 19 slots from viewsWithIds. The private constructor
 * passes slots 1 to 18 to the superclass in that class's parameter order and keeps the
 * RelativeLayout root, slot 0, here. invalidateAll schedules a pass that does nothing but clear
 * dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class GuestCardsBinding extends GuestCardsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1L before construction finishes; 1L after invalidateAll; 0 after executeBindings.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    // Indexes 1 to 18 are each used once. The array size of 19 in the constructor leaves room for
    // the root at 0.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.guest_main_notifications_bt, 3);
    viewsWithIds.put(R.id.card_group_layout, 4);
    viewsWithIds.put(R.id.bank_id_group, 5);
    viewsWithIds.put(R.id.bank_id_tv, 6);
    viewsWithIds.put(R.id.cards, 7);
    viewsWithIds.put(R.id.options, 8);
    viewsWithIds.put(R.id.previous, 9);
    viewsWithIds.put(R.id.give_card, 10);
    viewsWithIds.put(R.id.next, 11);
    viewsWithIds.put(R.id.list_layout, 12);
    viewsWithIds.put(R.id.card_description_group, 13);
    viewsWithIds.put(R.id.dividerTop, 14);
    viewsWithIds.put(R.id.card_description, 15);
    viewsWithIds.put(R.id.dividerBottom, 16);
    viewsWithIds.put(R.id.sub_description, 17);
    viewsWithIds.put(R.id.card_order_bt, 18);
  }

  public GuestCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // If a mapped id is absent from the layout, its slot stays null and the matching superclass
    // field receives null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
  }

  private GuestCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 15 and 7, R.id.card_description and R.id.cards, must be RecyclerViews. Slots 10, 11
    // and 9, give_card, next and previous, must be the app's RoundBtnWhite. Slot 12 must be a
    // CoordinatorLayout. Any other view type under these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout)bindings[5]
        , (android.widget.TextView)bindings[6]
        , (androidx.recyclerview.widget.RecyclerView)bindings[15]
        , (android.widget.LinearLayout)bindings[13]
        , (android.widget.LinearLayout)bindings[4]
        , (android.widget.Button)bindings[18]
        , (androidx.recyclerview.widget.RecyclerView)bindings[7]
        , (android.widget.ImageView)bindings[16]
        , (android.widget.ImageView)bindings[14]
        , (com.ixrerex.app.ui.widget.RoundBtnWhite)bindings[10]
        , (android.widget.ImageButton)bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[12]
        , (com.ixrerex.app.ui.widget.RoundBtnWhite)bindings[11]
        , (android.widget.LinearLayout)bindings[8]
        , (com.ixrerex.app.ui.widget.RoundBtnWhite)bindings[9]
        , (android.widget.TextView)bindings[17]
        , (android.widget.TextView)bindings[2]
        , (androidx.appcompat.widget.Toolbar)bindings[1]
        );
    // The layout root must be a RelativeLayout, or this cast fails.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Puts the binding into the pending state right after construction, so the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock pairs with the reads in hasPendingBindings and the reset in executeBindings.
        dirtyFlags = 1L;
    }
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
      // Returns true for every id; the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the pending flag is cleared; no view is updated.
      this.dirtyFlags = 0;
    }
  }
}
