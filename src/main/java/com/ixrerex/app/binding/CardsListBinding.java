/*
 * Connects the card list layout to the views that MoneyBackCardsBinding holds: the constructor
 * walks the inflated root once through mapBindings, hands the RecyclerView and the RelativeLayout
 * root to the superclass, then marks itself dirty and asks for a rebind. The layout binds no
 * expressions, so the dirty flag only records whether a scheduled rebind has run yet;
 * executeBindings clears it and hasPendingBindings reads it, both under the same lock.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public class CardsListBinding extends MoneyBackCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cards_list, 1);
    }
    private long mDirtyFlags = -1L;

    public CardsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 2 gives slot 0 to the root and slot 1 to the list id registered above;
        // a slot whose view is not found stays null and the casts below pass that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Clears the tag on the root so it no longer carries a layout binding marker once it has
        // been mapped.
        this.layoutEmpty.setTag(null);
        setRootTag(root);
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
        // Nothing is bound, so running the bindings only means clearing the flag so that
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
