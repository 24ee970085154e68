/*
 * Binds the payment form layout. viewIdMap gives 23 view ids the slots 1 to 23, and
 * ViewDataBinding.mapBindings walks the inflated tree into a 24-slot array with the
 * CoordinatorLayout root at slot 0. The private constructor casts all 24 views and passes them to
 * the superclass, root included. With no variables or observed fields, dirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and no view is written.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.view.PhoneEditText;

public class PaymentFormBindingImpl extends MobileBinding  {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots must stay below the 24 given to mapBindings, and each new id also needs a cast in
        // the private constructor.
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.text_numb_layout, 2);
        viewIdMap.put(R.id.phone, 3);
        viewIdMap.put(R.id.delete_bt, 4);
        viewIdMap.put(R.id.add_contact, 5);
        viewIdMap.put(R.id.divider_phone, 6);
        viewIdMap.put(R.id.error_et_phone, 7);
        viewIdMap.put(R.id.text_sum_layout, 8);
        viewIdMap.put(R.id.template_btn, 9);
        viewIdMap.put(R.id.amount, 10);
        viewIdMap.put(R.id.text_hint, 11);
        viewIdMap.put(R.id.divider_amount, 12);
        viewIdMap.put(R.id.error_et_amount, 13);
        viewIdMap.put(R.id.card_spinner, 14);
        viewIdMap.put(R.id.text_stab_card, 15);
        viewIdMap.put(R.id.divider, 16);
        viewIdMap.put(R.id.error_card_spinner, 17);
        viewIdMap.put(R.id.next, 18);
        viewIdMap.put(R.id.history_behavior_group, 19);
        viewIdMap.put(R.id.history_title, 20);
        viewIdMap.put(R.id.text_no_history, 21);
        viewIdMap.put(R.id.history, 22);
        viewIdMap.put(R.id.banner, 23);
    }

    /**
     * All bits set (-1L) means pending until the first executeBindings; reads and writes lock on
     * this.
     */
    private long dirtyFlags = -1L;

    public PaymentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and covers the whole binding; requestRebind then
                // schedules executeBindings.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable backs field 0, so nothing marks the binding dirty from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted and the value is ignored.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
private PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: add_contact (slot 5)
        // comes first, then amount (10) and banner (23). The root at slot 0 is the sixteenth
        // argument.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (EditText) bindings[10]
            , (BannerView) bindings[23]
            , (Spinner) bindings[14]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[22]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[18]
            , (PhoneEditText) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            );
        // Clears the root's tag through the superclass field coordinator, then setRootTag stores
        // this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }
}
