/*
 * Concrete CommunFragmentBinding for a layout rooted in a ConstraintLayout. The public constructor
 * collects twelve id-mapped views plus the root into a thirteen-slot array, and the private one
 * casts each into the superclass constructor and tags the root. No variables or observed fields
 * are handled, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty-flag word.
 */
package com.ixrerex.app.binding;

import android.view.View;

import com.ixrerex.app.R;

public class MainBindingImpl2 extends CommunFragmentBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table read by mapBindings; the values run from 1 to 12 because slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.close_bt, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.notif_bt, 4);
        sViewsWithIds.put(R.id.notification_count, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.changeFragmentList, 7);
        sViewsWithIds.put(R.id.address_select, 8);
        sViewsWithIds.put(R.id.history_select, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.vp_list, 11);
        sViewsWithIds.put(R.id.banner_email, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: index 0 for the root and 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 8 (R.id.address_select)
        // is passed first as a RadioButton, and slot 11 (R.id.vp_list) is passed last as a
        // ViewPager. If the layout changes a view's class, the matching cast here throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (com.ixrerex.app.ui.widget.BannerView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so that executeBindings runs after
        // construction.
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
            // Any nonzero bit means a rebind is still owed.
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
