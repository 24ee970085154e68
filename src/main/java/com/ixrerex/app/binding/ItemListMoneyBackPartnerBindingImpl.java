/*
 * Fills the view fields of ItemListMoneyBackPartnerBinding from a ten-slot map of the row's views
 * and schedules a first binding pass. The layout declares no variables and registers no observable
 * fields, so the only state is one dirty flag. invalidateAll sets that flag, and the scheduled
 * pass clears it with nothing else to evaluate.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ItemListMoneyBackPartnerBindingImpl extends ItemListMoneyBackPartnerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine ids fill slots 1 to 9; slot 0 is the root, which gives the 10 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.money_back_group, 4);
        viewsWithIds.put(R.id.money_tittle, 5);
        viewsWithIds.put(R.id.amount, 6);
        viewsWithIds.put(R.id.category_tittle, 7);
        viewsWithIds.put(R.id.category, 8);
        viewsWithIds.put(R.id.count, 9);
    }

    public ItemListMoneyBackPartnerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ItemListMoneyBackPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView root in slot 0 is passed as cardView, and the other arguments follow the
        // superclass order; for example, slot 6 (amount) becomes amountText and slot 2 (name)
        // becomes nameText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // cardView is the same view as root, so the tag cleared here and the binding stored by
        // setRootTag both sit on that one view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings stays true until the pass runs.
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

    // The layout declares no variables, so every id counts as handled
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is never a relevant change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, because no expressions are bound.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
