/*
 * Binds one payment history row to the ten fields of PaymentsHistoryItemBinding. The row includes
 * a CardView with an icon, name, status text and icon, goal, amount, an options image and a
 * divider. mapBindings fills eleven slots. The private constructor passes slots 1 to 10 to the
 * superclass and keeps the LinearLayout root here. Construction ends with invalidateAll, so one
 * pass is pending. That pass only zeroes dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TransactionItemBinding3 extends PaymentsHistoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at -1L; any nonzero value makes hasPendingBindings true.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    // Indexes 1 to 10 each appear once; slot 0 is reserved for the root.
    viewsWithIds.put(R.id.top_layout, 1);
    viewsWithIds.put(R.id.card_view, 2);
    viewsWithIds.put(R.id.icon_description, 3);
    viewsWithIds.put(R.id.name_field, 4);
    viewsWithIds.put(R.id.status_text, 5);
    viewsWithIds.put(R.id.status_icon, 6);
    viewsWithIds.put(R.id.goal_payment, 7);
    viewsWithIds.put(R.id.amount, 8);
    viewsWithIds.put(R.id.show_option, 9);
    viewsWithIds.put(R.id.divider, 10);
  }

  public TransactionItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 is ten ids plus the root, and it must grow with viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }

  private TransactionItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.amount, slot 8, comes first as a TextView. R.id.card_view, slot 2, must be an androidx
    // CardView. R.id.top_layout, slot 1, is last and must be a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[8]
        , (androidx.cardview.widget.CardView)bindings[2]
        , (android.widget.ImageView)bindings[10]
        , (android.widget.TextView)bindings[7]
        , (android.widget.ImageView)bindings[3]
        , (android.widget.TextView)bindings[4]
        , (android.widget.ImageView)bindings[9]
        , (android.widget.ImageView)bindings[6]
        , (android.widget.TextView)bindings[5]
        , (android.widget.LinearLayout)bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's existing tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Requests the rebind after releasing the lock so executeBindings can take it.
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
      // Reports success for any id and keeps nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always declines a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists of this reset alone; afterwards hasPendingBindings reports false.
      this.dirtyFlags = 0;
    }
  }
}
