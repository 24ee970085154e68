/*
 * Binds a layout with a divider image, a container, an EditText, a Space and several TextViews to
 * typed fields in CounterBinding. mapBindings fills a 9-slot array by id. Slots 1 to 8 go to the
 * parent as typed views, and slot 0, the root RelativeLayout, is kept here. Only a dirty flag is
 * tracked: construction sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CounterBinding2 extends CounterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 8; the 9 given to mapBindings is this top slot plus the root slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.counter_container, 2);
    sViewsWithIds.put(R.id.counter_number, 3);
    sViewsWithIds.put(R.id.counter_now, 4);
    sViewsWithIds.put(R.id.title_data_now, 5);
    sViewsWithIds.put(R.id.center_spacing, 6);
    sViewsWithIds.put(R.id.title_data_before, 7);
    sViewsWithIds.put(R.id.counter_before, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public CounterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CounterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the first view is the Space
    // from slot 6 and the EditText comes from slot 4. Swapping two TextView slots would still run
    // but wire the wrong labels.
    super(bindingComponent, root, 0
        , (Space) bindings[6]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts in the dirty state, so the first executeBindings runs right after a rebind is
    // requested.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
