/*
 * Finds nineteen identified views of a RelativeLayout root through ViewDataBinding.mapBindings,
 * including six MoneyTextViews, a NestedScrollView and a Button. It passes them to the superclass
 * constructor. The public constructor does the mapping, and the private one casts and forwards
 * each slot. The root is kept in rootLayout. dirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which binds no data.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class TransferBinding extends FragmentExchangeConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These nineteen ids fill slots 1 to 19; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.from_card_group, 2);
        sViewsWithIds.put(R.id.from_card, 3);
        sViewsWithIds.put(R.id.from_card_amount, 4);
        sViewsWithIds.put(R.id.to_card_group, 5);
        sViewsWithIds.put(R.id.to_card, 6);
        sViewsWithIds.put(R.id.to_card_amount, 7);
        sViewsWithIds.put(R.id.transfer_rates_label, 8);
        sViewsWithIds.put(R.id.exchange_rates_layout, 9);
        sViewsWithIds.put(R.id.exchange_rates_label, 10);
        sViewsWithIds.put(R.id.currency_exchange_label, 11);
        sViewsWithIds.put(R.id.transfer_fee_label, 12);
        sViewsWithIds.put(R.id.amountFee, 13);
        sViewsWithIds.put(R.id.transfer_result_label, 14);
        sViewsWithIds.put(R.id.amount_total, 15);
        sViewsWithIds.put(R.id.transfer_label, 16);
        sViewsWithIds.put(R.id.amount_result, 17);
        sViewsWithIds.put(R.id.bt_layout, 18);
        sViewsWithIds.put(R.id.confirm, 19);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 means pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public TransferBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 20 is nineteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Pending for -1 or 1; only executeBindings brings it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty under the lock before the rebind request.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; the views keep whatever they already show.
            this.dirtyFlags = 0;
        }
    }

    private TransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's. The first argument is bindings[13], the slot of
        // R.id.amountFee, and bindings[10] (R.id.exchange_rates_label) must be a MoneyTextView.
        // Any mismatched type fails its cast.
        super(bindingComponent, root, 0
                , (MoneyTextView) bindings[13]
                , (MoneyTextView) bindings[17]
                , (MoneyTextView) bindings[15]
                , (FrameLayout) bindings[18]
                , (Button) bindings[19]
                , (TextView) bindings[11]
                , (MoneyTextView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[3]
                , (MoneyTextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[6]
                , (MoneyTextView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
        );
        // Slot 0 is the root, which must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all nineteen views and the root tag are set.
        invalidateAll();
    }
}
