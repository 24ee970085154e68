/*
 * Finds sixteen identified child views and the root of an inflated card layout, then hands them to
 * the superclass constructor, each cast to its widget type. The public constructor walks the view
 * tree with ViewDataBinding.mapBindings and the static id-to-slot table. The private constructor
 * then reads the resulting array. The only mutable state is dirtyFlags: it starts nonzero,
 * invalidateAll sets it to 1, and executeBindings clears it without writing to any view.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class AccountCardBinding extends ItemNotificationBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id gets its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 1);
        sViewsWithIds.put(R.id.header_tv, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.plus_spike, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.date_time, 6);
        sViewsWithIds.put(R.id.summary, 7);
        sViewsWithIds.put(R.id.details, 8);
        sViewsWithIds.put(R.id.card_layout, 9);
        sViewsWithIds.put(R.id.card_send_label, 10);
        sViewsWithIds.put(R.id.card_mask, 11);
        sViewsWithIds.put(R.id.layout_balans, 12);
        sViewsWithIds.put(R.id.amount_balans, 13);
        sViewsWithIds.put(R.id.layout_credit_limit, 14);
        sViewsWithIds.put(R.id.amount_credit_limit, 15);
        sViewsWithIds.put(R.id.tail, 16);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public AccountCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 17 is the sixteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: -1 at start, or 1 after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and value, and stores neither.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is written.
            this.dirtyFlags = 0;
        }
    }

    private AccountCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first is bindings[5], the slot the table gives R.id.amount. A cast throws
        // ClassCastException if the layout has another widget type at that id.
        super(bindingComponent, root, 0
                , (MoneyTextView) bindings[5]
                , (MoneyTextView) bindings[13]
                , (MoneyTextView) bindings[15]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (CardView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
        );
        // Slot 0 holds the root view, which must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, after every view is set, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }
}
