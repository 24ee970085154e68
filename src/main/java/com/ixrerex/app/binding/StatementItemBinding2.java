/*
 * Binds one statement row, with an icon, payment label, amount, subtitle, date and divider, to the
 * fields of StatementItemBinding. mapBindings fills seven slots from the root view. The private
 * constructor passes slots 1 to 6 to the superclass and keeps the LinearLayout root here.
 * invalidateAll schedules a pass, and executeBindings only resets dirtyFlags, because nothing in
 * the row is bound to data.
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

public class StatementItemBinding2 extends StatementItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1L until the first invalidateAll sets 1L. A pass resets it to 0.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    // Six ids at indexes 1 to 6; the array size 7 adds slot 0 for the root.
    viewsWithIds.put(R.id.icon_statement, 1);
    viewsWithIds.put(R.id.label_payment, 2);
    viewsWithIds.put(R.id.amount_tv, 3);
    viewsWithIds.put(R.id.subtitle_statement, 4);
    viewsWithIds.put(R.id.date_tv, 5);
    viewsWithIds.put(R.id.divider, 6);
  }

  public StatementItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Unmapped ids missing from the view tree leave their slots null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private StatementItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // R.id.amount_tv, slot 3, is the first argument. R.id.divider, slot 6, and
    // R.id.icon_statement, slot 1, must both be ImageViews.
    super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[3]
        , (android.widget.TextView)bindings[5]
        , (android.widget.ImageView)bindings[6]
        , (android.widget.ImageView)bindings[1]
        , (android.widget.TextView)bindings[2]
        , (android.widget.TextView)bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root must be a LinearLayout for this field's cast to succeed; its tag is cleared before
    // the binding tag is set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending pass under the lock; the rebind request follows outside it.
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
      // Always true; the value is ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass received 0 local fields, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; the views keep whatever the caller sets on them.
      this.dirtyFlags = 0;
    }
  }
}
