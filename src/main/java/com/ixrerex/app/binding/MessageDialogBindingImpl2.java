/*
 * Connects the four id-carrying views of a small message layout to its parent binding and keeps
 * the root ConstraintLayout in rootLayout. mapBindings builds a 5-slot array, with slot 0 as the
 * root and slots 1 to 4 from viewsWithIds. There are no variables or observed fields, so a rebind
 * only clears dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtnWhite;

public class MessageDialogBindingImpl2 extends HighlightMoneyBackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 1 to 4 plus the root in slot 0 give the array size of 5 that the constructor passes to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // Index of each view with an id in the bindings array
  static {
    viewsWithIds.put(R.id.image, 1);
    viewsWithIds.put(R.id.image2, 2);
    viewsWithIds.put(R.id.message, 3);
    viewsWithIds.put(R.id.ok, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so a pass is pending before invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;

  public MessageDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private MessageDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view in slot 1, which comes from R.id.image, must be a RoundBtnWhite in the layout, or
    // this cast throws ClassCastException. Slot 4 must be a Button.
    super(bindingComponent, root, 0
        , (RoundBtnWhite) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        );
    // Slot 0 is the root, so the layout's top element must be a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it, because the binding declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
