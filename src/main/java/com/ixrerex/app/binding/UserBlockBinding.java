/*
 * Binds a dialog layout with a title and blocked, hidden and cancel option rows to the fields of
 * DialogCardsOptionsBinding. mapBindings places the root FrameLayout in slot 0 and seven named
 * views in slots 1 to 7, where each row group precedes its text. The constructor passes these to
 * the superclass in its parameter order, keeps the root, and schedules a first pass. With no
 * variables or observed fields, a pass only clears dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class UserBlockBinding extends DialogCardsOptionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final FrameLayout rootLayout;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Slot 7 (cancel_tv) is the highest, so the array from mapBindings has 8 entries.
    VIEW_ID_MAP.put(R.id.title, 1);
    VIEW_ID_MAP.put(R.id.blocked_group, 2);
    VIEW_ID_MAP.put(R.id.blocked_tv, 3);
    VIEW_ID_MAP.put(R.id.hidden_group, 4);
    VIEW_ID_MAP.put(R.id.hidden_tv, 5);
    VIEW_ID_MAP.put(R.id.cancel_group, 6);
    VIEW_ID_MAP.put(R.id.cancel_tv, 7);
  }

  public UserBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
  }

  private UserBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] (blocked_group) comes first and bindings[1] (title) last, following the
    // superclass's parameter order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    // The root is a FrameLayout in slot 0, which the superclass does not hold.
    this.rootLayout = (FrameLayout) bindings[0];
    // Removes the tag that mapBindings read; setRootTag then records this binding on the root
    // view.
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
