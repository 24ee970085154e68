/*
 * Binds a screen layout that contains an included bottom-navigation layout, passing six slots from
 * a 7-slot mapBindings array to ExchangeBinding. The included binding in include is registered as
 * local field 0, so its changes arrive through onFieldChange and set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to include as well, so
 * the parent and child dirty state and rebinding move together.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class BottomNavBinding extends ExchangeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bottom_navigation layout sits inside the view in slot 1 and its binding takes slot
        // 2; 7 is the full array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"bottom_navigation"}
            , new int[] {2}
            , new int[] {R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_bt, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.notiific_bt, 5);
        sViewsWithIds.put(R.id.notification_count, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    public BottomNavBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * any other id is ignored.
     */
    private boolean onChangeViewModel(BottomNavigationBinding ViewModel
    , int fieldId) {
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
        // The included binding needs the same owner, or it would not observe data with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding even when its own mask is
        // 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and stays apart from bit 0x1, which is set
                // only by a change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes the whole tree.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding; no other local field exists because the
            // constructor declares one.
            return onChangeViewModel((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to set, but the included layout still needs its
        // pending bindings run.
        ViewDataBinding.executeBindingsOn(include);
    }

    private BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 declares one observed local field, the include at slot 2.
            super(bindingComponent, root, 1
            , (BottomNavigationBinding) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        // Registers include as a child so this binding becomes its parent and receives its change
        // notifications.
        setContainedBinding(include);
        // Clears the tag on the view the super class holds as root, like the tag cleared on the
        // layout root below.
        this.root.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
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
