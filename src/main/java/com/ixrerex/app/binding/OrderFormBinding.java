/*
 * Binds the order_form layout, a guest order form with toolbar, name, date, card-type and
 * department rows, to the fields of FragmentPhoneGuestBinding. The constructor has mapBindings
 * place the root RelativeLayout in slot 0 and 27 named views in slots 1 to 27. It passes those
 * views to the superclass in that class's parameter order, keeps the root privately, and schedules
 * a first pass. No variables or observed fields are declared, so a pass only clears dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public class OrderFormBinding extends FragmentPhoneGuestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * -1 until the first invalidateAll, then 1 until executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;

  /**
   * The slot-0 root, which has no field in the superclass.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    INCLUDES = null;
    // Slots follow the layout order: toolbar views first, then each form row's label, value,
    // arrow, divider and error text. terms at 27 is the highest slot, hence 28 in mapBindings.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.content, 1);
    VIEW_ID_MAP.put(R.id.topPanel, 2);
    VIEW_ID_MAP.put(R.id.back_bt, 3);
    VIEW_ID_MAP.put(R.id.toolbar_title, 4);
    VIEW_ID_MAP.put(R.id.guest_phone_notifications_bt, 5);
    VIEW_ID_MAP.put(R.id.body, 6);
    VIEW_ID_MAP.put(R.id.name, 7);
    VIEW_ID_MAP.put(R.id.name_divider, 8);
    VIEW_ID_MAP.put(R.id.error_name, 9);
    VIEW_ID_MAP.put(R.id.data_time_label, 10);
    VIEW_ID_MAP.put(R.id.select_data_time_bt, 11);
    VIEW_ID_MAP.put(R.id.date_divider, 12);
    VIEW_ID_MAP.put(R.id.error_date, 13);
    VIEW_ID_MAP.put(R.id.card_type_group, 14);
    VIEW_ID_MAP.put(R.id.card_type_tv, 15);
    VIEW_ID_MAP.put(R.id.text_card_name, 16);
    VIEW_ID_MAP.put(R.id.card_arrow, 17);
    VIEW_ID_MAP.put(R.id.card_type_divider, 18);
    VIEW_ID_MAP.put(R.id.error_card_type, 19);
    VIEW_ID_MAP.put(R.id.department_group, 20);
    VIEW_ID_MAP.put(R.id.department_tv, 21);
    VIEW_ID_MAP.put(R.id.text_department_name, 22);
    VIEW_ID_MAP.put(R.id.department_arrow, 23);
    VIEW_ID_MAP.put(R.id.department_divider, 24);
    VIEW_ID_MAP.put(R.id.error_department, 25);
    VIEW_ID_MAP.put(R.id.next, 26);
    VIEW_ID_MAP.put(R.id.terms, 27);
  }

  public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the highest slot, 27, plus one for the root. Adding an id to VIEW_ID_MAP beyond 27
    // needs this count raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_ID_MAP));
  }

  private OrderFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order comes from the superclass parameters, so slots appear shuffled: bindings[3]
    // (back_bt) is first and bindings[2] (topPanel) is last. bindings[7] must be a
    // TintableEditText, otherwise the cast throws at construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (RelativeLayout) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (TextView) bindings[25]
        , (TextView) bindings[9]
        , (ImageButton) bindings[5]
        , (TintableEditText) bindings[7]
        , (ImageView) bindings[8]
        , (Button) bindings[26]
        , (TextView) bindings[11]
        , (TextView) bindings[27]
        , (TextView) bindings[16]
        , (TextView) bindings[22]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root; setRootTag then ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a first pass scheduled, so hasPendingBindings is true until that pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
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
    // Nothing is observed, so no field change ever triggers a rebind.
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
