/*
 * Looks up two child views of a LinearLayout root with ViewDataBinding.mapBindings and passes them
 * to the superclass constructor. The root is kept in its own field. dirtyFlags tracks whether a
 * binding pass is due; invalidateAll sets it and executeBindings clears it, and no values are
 * bound.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ExpandStatementBinding extends ViewExpandStatementBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_statement_text, 1);
        sViewsWithIds.put(R.id.expand_statement_img, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 means pending from construction until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ExpandStatementBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 is two ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Any variable is reported as set, and none is stored.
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
            // Only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    private ExpandStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image then text: bindings[2] is R.id.expand_statement_img and bindings[1]
        // is R.id.expand_statement_text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root tag that mapBindings used while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step, after the views and root tag are in place.
        invalidateAll();
    }
}
