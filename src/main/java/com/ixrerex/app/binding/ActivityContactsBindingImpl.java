/*
 * mapBindings walks the inflated layout once and fills a 13-slot array, which the private
 * constructor hands to ActivityContactsBinding. The only observed child is the included
 * view_currency binding, kept as toolbar: its changes raise this binding's dirty flag,
 * invalidation and pending checks pass through to it, and executeBindings only runs its bindings.
 * mDirtyFlags, guarded by synchronized(this), is the state that change callbacks and the rebind
 * share.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding of activity_contacts with no variables, as the data-binding compiler writes it: each view of the
 * layout is mapped once into the fields of ActivityContactsBinding.
 */
public class ActivityContactsBindingImpl extends ActivityContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: index 0 is the root FrameLayout, 1 to 11 are the views with ids, and
        // 12 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 holds a single include, view_currency, whose binding goes to slot
        // 12.
        sIncludes.setIncludes(0, 
            new String[] {"view_currency"},
            new int[] {12},
            new int[] {R.layout.view_currency});
        // Each id maps to the slot the constructor casts from; for example, R.id.phone_option maps
        // to 3 and is cast as a ContactOptionView. Changing a number here without changing the
        // matching cast hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.phone_option, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.email_option, 5);
        sViewsWithIds.put(R.id.chat_option, 6);
        sViewsWithIds.put(R.id.call_button, 7);
        sViewsWithIds.put(R.id.subtitle_view, 8);
        sViewsWithIds.put(R.id.left_panel, 9);
        sViewsWithIds.put(R.id.right_panel, 10);
        sViewsWithIds.put(R.id.more_button, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The toolbar binding is field 0, which is
        // the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (ViewCurrencyBinding) bindings[12]
            , (com.ixrerex.app.ui.widget.ContactOptionView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.ixrerex.app.ui.widget.ContactOptionView) bindings[5]
            , (com.ixrerex.app.ui.widget.ContactOptionView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            );
        // Registers the included binding as a child, so that this binding drives its rebinds.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, once the view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2), the flag for no variable, marks everything stale; the toolbar flag
                // 0x1 is set only by a change callback.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts too: a pending change in toolbar alone still makes this report true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewCurrencyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewCurrencyBinding Toolbar, int fieldId) {
        // A fieldId of 0 means the whole child binding changed, so setting 0x1 and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps any change that lands
            // during the rebind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
