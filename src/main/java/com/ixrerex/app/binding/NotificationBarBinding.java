/*
 * Connects a screen layout with a top panel, back and notification buttons, and an included bottom
 * navigation layout to the fields of MobileActivityBinding. The included BottomNavigationBinding
 * is the one observed field (localFieldId 0). Its changes reach onFieldChange, which calls
 * onChangeBottomNavigation to set bit 0 of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their call on to the included binding, so the
 * two bindings stay in step.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class NotificationBarBinding extends MobileActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has eight slots. setIncludes says that the view in slot 1 holds the include
        // tagged "bottom_navigation". Its binding goes in slot 2 and is inflated from
        // R.layout.bottom_navigation.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"bottom_navigation"}
                , new int[]{2}
                , new int[]{R.layout.bottom_navigation});
        // These ids take slots 3 to 7 because slots 0 to 2 are the root, the container and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 3);
        sViewsWithIds.put(R.id.back_bt, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.notif_bt, 6);
        sViewsWithIds.put(R.id.notification_count, 7);
    }
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    // bit 0: the included bottom navigation changed; bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public NotificationBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field for the included binding. bindings[2] is cast
        // to BottomNavigationBinding, not to a View.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (BottomNavigationBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
        );
        // Registers the included binding as a child of this one, so its changes are reported
        // through onFieldChange.
        this.setContainedBinding(this.includedContent);
        this.mobileContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are set, because invalidateAll uses includedContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only. Bit 0 is set by onChangeBottomNavigation.
            mDirtyFlags = 0x1L << 1;
        }
        // Invalidates the included binding as well, so it also rebinds on the next pass.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding has work, even if this binding's
        // flag is 0.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both observe the same lifecycle.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomNavigation(BottomNavigationBinding IncludedContent, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true. For other ids the flags are
        // left unchanged and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags first, then runs the included binding's pending work. No view here
            // gets a value.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedContent);
    }
}
