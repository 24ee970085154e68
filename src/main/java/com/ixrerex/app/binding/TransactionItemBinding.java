/*
 * Fills the fields of HistoryMobileItemBinding from a list item layout. The layout has an icon
 * card, phone and amount texts, card and date texts, an options button and a bottom divider.
 * mapBindings builds a 12-slot array from the id table. The constructor passes slots 1 to 11 to
 * the parent in the parent's parameter order and keeps slot 0 as rootLayout. mDirtyFlags is the
 * only state. The constructor's call to invalidateAll sets it, and executeBindings clears it
 * without setting any view values.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TransactionItemBinding extends HistoryMobileItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, so the eleven ids take slots 1 to 11 and the size passed
        // below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_item, 1);
        sViewsWithIds.put(R.id.icon_card, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.card_group_layout, 6);
        sViewsWithIds.put(R.id.from_card, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.options, 10);
        sViewsWithIds.put(R.id.dividerBottom, 11);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, then the constructor's call to invalidateAll narrows it to 0x1.
     * Nonzero means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // bindings[5] (R.id.amount) is the first argument, a MoneyTextView, and bindings[4]
        // (R.id.phone) is the last. Four TextViews and two ImageViews share types, so if two of
        // them were swapped the code would still compile but the views would be wired wrongly.
        super(bindingComponent, root, 0
                , (org.seltetia.moneytextview.MoneyTextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            // Resetting the flag is the whole pass, because no data is bound into these views.
            mDirtyFlags = 0;
        }
    }
}
