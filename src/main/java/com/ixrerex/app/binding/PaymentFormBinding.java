/*
 * Binds the recurring mobile payment form: mapBindings returns a 27-slot array from the inflated
 * NestedScrollView, twenty-six views go to MobileRegularCreateBinding in that class's parameter
 * order, and the scroll view root is kept here. The constructor ends with invalidateAll, which
 * sets a single dirty bit and schedules a pass; executeBindings only clears that bit, because the
 * layout binds no expressions. hasPendingBindings reads the same bit under the same lock, so it
 * turns false only after the scheduled pass has run.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.view.PhoneEditText;

public class PaymentFormBinding extends MobileRegularCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run top to bottom through the form: phone entry 2 to 7, amount 8 to 12, card
        // spinner 13 to 16, periodicity 17 to 20, date 21 to 24, and the two buttons 25 and 26;
        // slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.text_numb_layout, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.delete_bt, 4);
        sViewsWithIds.put(R.id.add_contact, 5);
        sViewsWithIds.put(R.id.divider_phone, 6);
        sViewsWithIds.put(R.id.error_et_phone, 7);
        sViewsWithIds.put(R.id.text_sum_layout, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.text_hint, 10);
        sViewsWithIds.put(R.id.divider_amount, 11);
        sViewsWithIds.put(R.id.error_et_amount, 12);
        sViewsWithIds.put(R.id.card_spinner, 13);
        sViewsWithIds.put(R.id.text_stab_card, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.error_card_spinner, 16);
        sViewsWithIds.put(R.id.periodicity_group, 17);
        sViewsWithIds.put(R.id.periodicity_iv, 18);
        sViewsWithIds.put(R.id.periodicity_tv, 19);
        sViewsWithIds.put(R.id.type_spinner, 20);
        sViewsWithIds.put(R.id.date_group, 21);
        sViewsWithIds.put(R.id.date_iv, 22);
        sViewsWithIds.put(R.id.date_label, 23);
        sViewsWithIds.put(R.id.date, 24);
        sViewsWithIds.put(R.id.next, 25);
        sViewsWithIds.put(R.id.delete, 26);
    }

    @NonNull
    private final NestedScrollView mRoot;
    private long mDirtyFlags = -1L;

    public PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 27 is the highest slot used (26) plus one; adding an id with a higher slot
        // needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, not slot order: add_contact (slot 5) comes first
        // and type_spinner (slot 20) last. The two Buttons, delete in slot 26 and next in slot 25,
        // and the two Spinners, card_spinner 13 and type_spinner 20, share types, so swapping them
        // would compile and still cross the views.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (EditText) bindings[9]
                , (Spinner) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[21]
                , (ImageView) bindings[22]
                , (TextView) bindings[23]
                , (Button) bindings[26]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (Button) bindings[25]
                , (RelativeLayout) bindings[17]
                , (ImageView) bindings[18]
                , (TextView) bindings[19]
                , (PhoneEditText) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (Spinner) bindings[20]
        );
        // Slot 0 is the root scroll view, which has no id in the map; its binding tag is cleared
        // once the reference is stored.
        this.mRoot = (NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last, so the pass it schedules finds every field already set.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the single pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since the form binds nothing.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
