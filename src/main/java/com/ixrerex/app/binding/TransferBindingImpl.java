/*
 * Fills the transfer confirmation parent binding from an eighteen-slot array built by mapBindings.
 * Slot 0 is the root layout, kept in a private field, and slots 1 to 17 are found through the
 * view-id table. The binding observes no fields and runs no binding expressions. Its only state is
 * a dirty mask, set by invalidateAll and cleared by executeBindings, both under the instance lock.
 */
package com.ixrerex.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TransferBindingImpl extends TransferConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 17; with the root at slot 0, mapBindings needs 18
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_card_group, 1);
        sViewsWithIds.put(R.id.from_card, 2);
        sViewsWithIds.put(R.id.from_card_amount, 3);
        sViewsWithIds.put(R.id.to_card_group, 4);
        sViewsWithIds.put(R.id.to_card, 5);
        sViewsWithIds.put(R.id.to_card_amount, 6);
        sViewsWithIds.put(R.id.transfer_fee_label, 7);
        sViewsWithIds.put(R.id.amountFee, 8);
        sViewsWithIds.put(R.id.transfer_result_label, 9);
        sViewsWithIds.put(R.id.amount_total, 10);
        sViewsWithIds.put(R.id.transfer_label, 11);
        sViewsWithIds.put(R.id.amount_result, 12);
        sViewsWithIds.put(R.id.additional_commission_is_removed_btn, 13);
        sViewsWithIds.put(R.id.description_title, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.bt_layout, 16);
        sViewsWithIds.put(R.id.confirm, 17);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TransferBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent constructor's order, not slot order. Slot 17, confirm,
        // becomes the sixth argument as a Button, and slot 8, amountFee, the second as a money
        // text view. Several argument types repeat, so a reordering would compile but wire the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (org.seltetia.moneytextview.MoneyTextView) bindings[8]
            , (org.seltetia.moneytextview.MoneyTextView) bindings[12]
            , (org.seltetia.moneytextview.MoneyTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (org.seltetia.moneytextview.MoneyTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (org.seltetia.moneytextview.MoneyTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not passed to the parent, so it is kept here. Clearing its tag removes the
        // marker mapBindings used, and setRootTag links the root view back to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending; requestRebind then schedules the pass that
                // ends in executeBindings.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    private long pendingFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observable fields, so no change notification ever
        // schedules a rebind.
        return false;
    }
}
