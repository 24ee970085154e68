/*
 * Binds a list row layout whose root is a SwipeLayout from the com.daimajia.swipe library, with
 * eight id-mapped children, and passes all nine views to the TemplatePhoneItemBinding superclass.
 * mapBindings fills a nine-slot array and each cast picks its slot by index, because the
 * superclass order differs from slot order. No variables are bound; dirtyFlags only marks a
 * pending rebind.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class SwipeItemBinding2 extends TemplatePhoneItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delete_bt and edit_bt take slots 1 and 2 and are passed third and fifth as ImageViews;
        // dividerBottom from slot 8 is passed fourth.
        sViewsWithIds.put(R.id.delete_bt, 1);
        sViewsWithIds.put(R.id.edit_bt, 2);
        sViewsWithIds.put(R.id.content_item, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.dividerBottom, 8);
    }

    // view dirty flag
    private long dirtyFlags = -1;

    public SwipeItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root SwipeLayout at index 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwipeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed into the superclass as its SwipeLayout argument instead of
        // being kept here.
        super(bindingComponent, root, 0
            , (org.seltetia.moneytextview.MoneyTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // swipeLayout is the superclass field holding bindings[0]; clearing its tag must happen
        // after mapping, which reads it.
        this.swipeLayout.setTag(null);

        setRootTag(root);
        // invalidate all at first to render based on current data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Scheduling the rebind after setting the flag keeps hasPendingBindings true until
        // executeBindings clears it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }
}
