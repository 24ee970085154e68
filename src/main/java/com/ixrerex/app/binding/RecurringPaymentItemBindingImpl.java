/*
 * Implements ItemRegularBinding for a swipeable item view. The item has delete and edit buttons, a
 * card with a title, subtitle and MoneyTextView amount, a create button, a repeat SwitchButton,
 * and date and periodicity groups. The constructor maps the view tree into a seventeen-slot array
 * by id and passes the slots to the superclass in its parameter order. Slot 0, the root
 * SwipeLayout, is passed in as well rather than kept locally. The binding observes no fields, and
 * a binding pass only clears the dirty flag.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class RecurringPaymentItemBindingImpl extends ItemRegularBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 16. These numbers must match the bindings[] indexes
        // in the private constructor, or the casts will fail or pick the wrong view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.delete_bt, 1);
        viewsWithIds.put(R.id.edit_bt, 2);
        viewsWithIds.put(R.id.card, 3);
        viewsWithIds.put(R.id.create_iv, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.subtitle, 6);
        viewsWithIds.put(R.id.amount, 7);
        viewsWithIds.put(R.id.create_regular_bt, 8);
        viewsWithIds.put(R.id.repeat_iv, 9);
        viewsWithIds.put(R.id.repeat_switch, 10);
        viewsWithIds.put(R.id.date_group, 11);
        viewsWithIds.put(R.id.date_iv, 12);
        viewsWithIds.put(R.id.date, 13);
        viewsWithIds.put(R.id.periodicity_group, 14);
        viewsWithIds.put(R.id.periodicity_iv, 15);
        viewsWithIds.put(R.id.periodicity, 16);
    }

    public RecurringPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the 16 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private RecurringPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. Example: the
        // MoneyTextView comes first from slot 7, and the SwipeLayout root from slot 0 comes second
        // to last.
        super(bindingComponent, root, 0
            , (org.seltetia.moneytextview.MoneyTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root SwipeLayout after mapBindings has read it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; any non-zero value means a pass is still pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because 0 was passed as the field count, so no change notification
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; the item's views are filled in from outside
            // this binding.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
