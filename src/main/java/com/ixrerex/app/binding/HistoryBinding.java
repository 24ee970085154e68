/*
 * Maps a list view and an empty-state text view under a SwipeRefreshLayout root with
 * ViewDataBinding.mapBindings, and passes all three to the superclass constructor. The root is not
 * stored here; the inherited swipeRefresh field has its tag cleared instead. dirtyFlags marks
 * pending work, and executeBindings only resets it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerex.app.R;

public class HistoryBinding extends FragmentHistoryListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 and 2; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_no_history, 1);
        sViewsWithIds.put(R.id.history_list, 2);
    }

    /**
     * All bits set, so a fresh binding is pending.
     */
    private long dirtyFlags = -1L;

    public HistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 covers the root and the two ids.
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
        // Returns true for every id, and nothing is kept.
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
            // No view is updated; the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is R.id.history_list and must be a RecyclerView. bindings[0], the root, must
        // be a SwipeRefreshLayout.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // swipeRefresh is inherited, and its tag is cleared after mapping.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Queues the first pass only after setup is complete.
        invalidateAll();
    }
}
