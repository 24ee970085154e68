/*
 * Binds a row of three currency labels: mapBindings fills a four-slot array from the inflated
 * LinearLayout, the three TextViews go to ViewCurrencyBinding, and the root is kept here. Because
 * the layout has no expressions, the pending state is a single dirty bit set by invalidateAll and
 * cleared by executeBindings.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CurrencyBinding extends ViewCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order of the ids in the layout map: 1 for usd, 2 for eur, 3 for rur,
        // with 0 reserved for the root.
        sViewsWithIds.put(R.id.currency_usd, 1);
        sViewsWithIds.put(R.id.currency_eur, 2);
        sViewsWithIds.put(R.id.currency_rur, 3);
    }
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public CurrencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is the highest slot used (3) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in eur, rur, usd order, so slots 2, 3, 1 are passed in
        // that sequence; the order must match the superclass parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root LinearLayout sits in slot 0, outside the id map, and has its binding tag
        // cleared once it is stored.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // A single bit is enough: with no variables or observables, the only pending work is
            // the empty pass that clears this flag.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
