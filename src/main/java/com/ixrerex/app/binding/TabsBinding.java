/*
 * Binds a tabbed screen whose ConstraintLayout root holds an included bottom-navigation layout
 * plus ten views found by id. The include gets slot 1, and ids take slots 2 to 11 of a 12-slot
 * array. The private constructor passes all of them to PaymentsBinding and registers the include
 * as local field 0. Changes from the include set dirty bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to the include, so parent and child stay in step.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public class TabsBinding extends PaymentsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the full array size: root, include and ten ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument 0 places the include directly under the root (slot 0), and the
        // include binding takes slot 1.
        sIncludes.setIncludes(0
            , new String[] {"bottom_navigation"}
            , new int[] {1}
            , new int[] {R.layout.bottom_navigation});
        // Slots start at 2 because 0 is the root and 1 the include; e.g. guideline lands at 10 and
        // is cast to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.close_bt, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.notif_bt, 5);
        sViewsWithIds.put(R.id.notification_count, 6);
        sViewsWithIds.put(R.id.nested_scroll, 7);
        sViewsWithIds.put(R.id.tab_recycler, 8);
        sViewsWithIds.put(R.id.deposit_tab, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.welsend_tab, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public TabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private boolean onChangeViewModel(BottomNavigationBinding ViewModel
    , int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so the base class can schedule a rebind;
        // other ids leave the mask alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps the whole binding pending even after its own mask is cleared.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which is reserved for
                // changes coming from the include.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the include, the only observed field declared by the constructor's
            // count of 1.
            return onChangeViewModel((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this mask; this binding sets no view
        // data of its own.
        ViewDataBinding.executeBindingsOn(include);
    }

    private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 declares one observed local field; arguments follow PaymentsBinding's
            // parameter order, e.g. deposit_tab (slot 9) is third as a FrameLayout and welsend_tab
            // (slot 11) last.
            super(bindingComponent, root, 1
            , (BottomNavigationBinding) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[9]
            , (Guideline) bindings[10]
            , (NestedScrollView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[11]
            );
        // Makes this binding the include's parent so its changes reach onFieldChange.
        setContainedBinding(include);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
