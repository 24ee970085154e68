/*
 * Builds the binding for a swipeable list row by locating its delete and edit icons, content area,
 * icon, amount, title, subtitle and divider, and passing them, together with the SwipeLayout root,
 * to ItemTransferBinding. The public constructor maps nine slots from the root's tree. The private
 * constructor casts them to the parent's parameters, clears the root's tag, stores the binding on
 * the root and schedules a first bind. One dirty flag tracks whether a bind is pending. With no
 * variables or observed fields, executeBindings only resets it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class SwipeItemBinding extends ItemTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids occupy slots 1 to 8. Slot 0 is the root SwipeLayout, which is handed to the
        // parent rather than kept here.
        sViewsWithIds.put(R.id.delete_bt, 1);
        sViewsWithIds.put(R.id.edit_bt, 2);
        sViewsWithIds.put(R.id.content_item, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.dividerBottom, 8);
    }

    public SwipeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. No layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, the amount text
        // from slot 5 comes first and the root from slot 0 comes eighth.
        super(bindingComponent, root, 0
            , (MoneyTextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // This class keeps no view field of its own. The root's tag is cleared through the
        // inherited swipeLayout field.
        this.swipeLayout.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x1 from their all-ones start, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass calls executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, nothing is marked dirty, and the call returns true for any id
            // or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no change ever leads to a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
