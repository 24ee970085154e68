/*
 * Binds the views of an address-entry layout to typed fields in its parent class. The constructor
 * walks the inflated tree once and fills a 15-slot array by view id. It passes slots 1 to 14 to
 * the parent as typed views and keeps slot 0 as the root ConstraintLayout. No variables or
 * observable fields are bound, so the only state is a dirty flag: construction marks it pending
 * and requests a rebind, and executeBindings just clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;

public class AddressFormBinding2 extends CardOrderAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is left for the
   * root, so the highest slot, 14, sets the array size of 15 used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topPanel, 1);
    sViewsWithIds.put(R.id.back_bt, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.city_input_layout, 6);
    sViewsWithIds.put(R.id.city_input, 7);
    sViewsWithIds.put(R.id.street_input_layout, 8);
    sViewsWithIds.put(R.id.street_input, 9);
    sViewsWithIds.put(R.id.house_input_layout, 10);
    sViewsWithIds.put(R.id.house_numb_input, 11);
    sViewsWithIds.put(R.id.flat_input_layout, 12);
    sViewsWithIds.put(R.id.flat_numb_input, 13);
    sViewsWithIds.put(R.id.next_bt, 14);
  }

  @NonNull
  private final ConstraintLayout rootLayout4;

  /**
   * Starts at -1, then invalidateAll sets it to 1 and executeBindings sets it to 0, always under
   * this object's lock.
   */
  private long mDirtyFlags = -1;

  public AddressFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 here must stay one above the highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the parent's parameter order, not slot order: the first view is the ImageButton
    // from slot 2 and the second is the city field from slot 7. The 0 says no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (AutoCompleteTextView) bindings[7]
        , (TextInputLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (TextInputLayout) bindings[12]
        , (AutoCompleteTextView) bindings[13]
        , (TextInputLayout) bindings[10]
        , (AutoCompleteTextView) bindings[11]
        , (Button) bindings[14]
        , (ProgressBar) bindings[5]
        , (AutoCompleteTextView) bindings[9]
        , (TextInputLayout) bindings[8]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the tree has been mapped, and setRootTag then attaches this
    // binding to the root view.
    this.rootLayout4.setTag(null);
    setRootTag(root);
    // Marks the binding dirty from the start, so hasPendingBindings reports true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The rebind is requested outside the lock, after the flag has been set.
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is written.
      mDirtyFlags = 0;
    }
  }
}
