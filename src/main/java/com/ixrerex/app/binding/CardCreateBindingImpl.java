/*
 * Connects a layout with a LinearLayout root and three identified children to
 * HeaderRequisitsPaymentsHistoryBinding. mapBindings fills a 4-slot array from the view tree, and
 * the private constructor casts slots 1 to 3 into the superclass's fields. No variables or
 * observed fields exist, so the only state is a dirty bit: the constructor sets it, and
 * executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardCreateBindingImpl extends HeaderRequisitsPaymentsHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so card_logo, create_new and tittle_card take slots 1, 2 and 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_logo, 1);
    sViewsWithIds.put(R.id.create_new, 2);
    sViewsWithIds.put(R.id.tittle_card, 3);
  }
  // views
  @NonNull
  private final LinearLayout root;

  public CardCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is one root slot plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In order: the ImageView from slot 1, the Button from slot 2, and the TextView from slot 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for a rebind, so the first pass runs when the framework next
    // binds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // this layout declares no variables
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to the views, so clearing the bit is all this pass does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
