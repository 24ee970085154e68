/*
 * Ties the card detail layout's views to the superclass fields. viewIdMap gives each view id a
 * slot from 1 to 25, and ViewDataBinding.mapBindings walks the inflated tree into a 26-slot array
 * with the root at slot 0. The private constructor then casts those views and passes them up. No
 * variables or observed fields exist, so dirtyFlags is the only state: invalidateAll sets it, and
 * executeBindings clears it without writing to any view.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardDetailBindingImpl extends ItemCommunalHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot must be below the 26 passed to mapBindings; a new id needs a higher count
        // there and a matching cast in the private constructor.
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.date_tv, 3);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.address_tv, 5);
        viewIdMap.put(R.id.label_amount, 6);
        viewIdMap.put(R.id.guideline_payent, 7);
        viewIdMap.put(R.id.amount_tv, 8);
        viewIdMap.put(R.id.card_name, 9);
        viewIdMap.put(R.id.show_more, 10);
        viewIdMap.put(R.id.hide_block, 11);
        viewIdMap.put(R.id.divider, 12);
        viewIdMap.put(R.id.debt_sum_group, 13);
        viewIdMap.put(R.id.guideline, 14);
        viewIdMap.put(R.id.text_title_pre_summ, 15);
        viewIdMap.put(R.id.new_limit_pre_et, 16);
        viewIdMap.put(R.id.need_to_pay, 17);
        viewIdMap.put(R.id.need_to_pay_count, 18);
        viewIdMap.put(R.id.counter_container, 19);
        viewIdMap.put(R.id.title_data_now, 20);
        viewIdMap.put(R.id.counter_now, 21);
        viewIdMap.put(R.id.title_data_before, 22);
        viewIdMap.put(R.id.counter_before, 23);
        viewIdMap.put(R.id.send_invoice_on_mail, 24);
        viewIdMap.put(R.id.selected_index, 25);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as -1L, so hasPendingBindings is true until the first executeBindings; every read and
     * write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public CardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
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
                // Bit 0 is the only flag, so this marks the whole binding stale before
                // requestRebind schedules executeBindings.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sits behind field 0, so a change here never marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and the value is dropped.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: address_tv (slot 5) comes
        // first, then amount_tv (8). The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CardView) bindings[1]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[12]
            , (Guideline) bindings[14]
            , (Guideline) bindings[7]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (ImageView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            );
        // The root stays in this class; clearing its tag and calling setRootTag leaves this
        // binding attached to the root view for later lookup.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }
}
