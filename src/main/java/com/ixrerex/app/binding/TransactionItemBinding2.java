/*
 * Maps nine identified views of a list item with a LinearLayout root through
 * ViewDataBinding.mapBindings, including a CardView, an ImageButton and a MoneyTextView. It passes
 * them to the superclass constructor. The root is held in rootLayout. dirtyFlags is set by
 * invalidateAll and cleared by executeBindings, which writes no data.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class TransactionItemBinding2 extends ItemHistoryTransferBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 hold these ids, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_item, 1);
        sViewsWithIds.put(R.id.icon_card, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.from_card, 4);
        sViewsWithIds.put(R.id.options, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.to_card, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public TransactionItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 10 is nine ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero flag means a pass is due.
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
        // Every variable is accepted and none is stored.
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
            // Only the flag changes here.
            this.dirtyFlags = 0;
        }
    }

    private TransactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[6], the slot of R.id.amount. bindings[9]
        // (R.id.dividerBottom) must be an ImageView and bindings[5] an ImageButton, or the casts
        // throw.
        super(bindingComponent, root, 0
                , (MoneyTextView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (CardView) bindings[2]
                , (ImageButton) bindings[5]
                , (TextView) bindings[7]
        );
        // Slot 0, the root, must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so the queued pass sees a finished binding.
        invalidateAll();
    }
}
