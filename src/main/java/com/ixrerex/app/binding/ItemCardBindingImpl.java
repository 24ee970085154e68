/*
 * Concrete binding for a card item. It walks the inflated tree once, casts each found view into
 * the slot that ItemListCardBinding's constructor expects, and tags the root so the binding can be
 * recovered from it. No variables or observed fields are handled here, so the dirty-flag cycle
 * only records that a rebind was requested: invalidateAll sets the flag, hasPendingBindings checks
 * it and executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.view.View;

import com.ixrerex.app.R;

public class ItemCardBindingImpl extends ItemListCardBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // nine ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 1);
        sViewsWithIds.put(R.id.content_item, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.options, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.expired_date, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot numbers. For example,
        // slot 5 (R.id.amount) goes first as a MoneyTextView, and slot 1 (R.id.dividerTop) goes
        // fourth as an ImageView.
        super(bindingComponent, root, 0
            , (org.seltetia.moneytextview.MoneyTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag on the root is cleared after mapBindings has read it; setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
