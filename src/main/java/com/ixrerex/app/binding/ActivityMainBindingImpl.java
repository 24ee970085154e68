/*
 * Binds activity_main, whose root holds two included layouts with bindings of their own.
 * mapBindings fills five slots, and the included bindings land in slots 3 and 4. The private
 * constructor registers those bindings as contained bindings so their work is driven from here.
 * Invalidation, pending checks, lifecycle owner and executeBindings are all forwarded to appBar
 * and navigation, while onFieldChange records which child changed in this binding's dirty flags.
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
 * Binding of activity_main with no variables, as the data-binding compiler writes it: each view of the
 * layout is mapped once into the fields of ActivityMainBinding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, content, fragment_container and the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under root slot 0; the include names pair by position with slots 3 and
        // 4 and with the layout ids their bindings come from.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_navigation", "drawer"},
            new int[] {3, 4},
            new int[] {R.layout.bottom_navigation, R.layout.drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is appBar and field 1 is navigation, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (BottomNavigationBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (DrawerBinding) bindings[4]
            , (com.ixrerex.app.ui.main.FullDrawerLayout) bindings[0]
            );
        // Makes the child send its rebind requests to this binding, so children refresh during
        // this binding's executeBindings.
        setContainedBinding(this.appBar);
        setContainedBinding(this.navigation);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-binding flag; the children are invalidated separately
                // because their flags live in their own bindings.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either child still has work, even when its own flags
        // are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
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
        // Children get the same owner so any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((BottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeNavigation((DrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(BottomNavigationBinding AppBar, int fieldId) {
        // fieldId 0 is the catch-all id for a change to the whole child; for example, flags 0x0
        // become 0x1 and true tells the caller to rebind, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigation(DrawerBinding Navigation, int fieldId) {
        // Same as for appBar, but on bit 0x2: with 0x1 already set, the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock, and the children run outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in this pass, rather than waiting for a frame of
        // their own.
        executeBindingsOn(appBar);
        executeBindingsOn(navigation);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): navigation
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
