/*
 * Binds the order card result layout, with its toolbar, title, notifications button and four
 * result text views, to the fields of FragmentOrderCardResultBinding. mapBindings places the root
 * LinearLayout in slot 0 and the seven named views in slots 1 to 7. The constructor passes them to
 * the superclass in its parameter order, keeps the root, and schedules a pass. There are no
 * variables or observed fields, so a pass only clears dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class OrderFragmentToolbarBinding extends FragmentOrderCardResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * Any nonzero value is reported by hasPendingBindings; -1 holds only until the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    INCLUDES = null;
    // The highest slot is 7, so mapBindings is asked for 8 entries including the root.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.toolbar_fragment_order_card, 1);
    VIEW_ID_MAP.put(R.id.tite_top_fragment_order_card, 2);
    VIEW_ID_MAP.put(R.id.guest_result_notifications_bt, 3);
    VIEW_ID_MAP.put(R.id.name_tv_fragment_order_card, 4);
    VIEW_ID_MAP.put(R.id.card_name_tv_fragment_order_card, 5);
    VIEW_ID_MAP.put(R.id.department_name_tv_fragment_order_card, 6);
    VIEW_ID_MAP.put(R.id.time_order_name_tv_fragment_order_card, 7);
  }

  public OrderFragmentToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
  }

  private OrderFragmentToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] (card_name_tv) comes first and bindings[1] (the Toolbar) last, following the
    // superclass parameters. The Toolbar cast is the androidx class, so the layout must use that
    // widget.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (Toolbar) bindings[1]
        );
    // Keeps the slot-0 root, since the superclass has no field for it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and schedules a pass, which later resets it to 0.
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
