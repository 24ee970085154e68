/*
 * Wires the fragment_mobile_result layout, which includes view_result_bt_group, to the typed
 * fields of its superclass. The static tables tell mapBindings which array slot each id view and
 * the include fill, and the private constructor casts those slots and passes them on. A dirty-flag
 * word, read and written under this object's lock, is shared by invalidateAll,
 * onChangeHeaderBinding, hasPendingBindings and executeBindings. The layout has no variables, so
 * the real bound work is passing invalidation, lifecycle owner and rebinds on to the included
 * header binding.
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
 * Binding of fragment_mobile_result with no variables, as the data-binding compiler writes it: each view of the
 * layout is mapped once into the fields of FragmentMobileResultBinding.
 */
public class FragmentMobileResultBindingImpl extends FragmentMobileResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 5 across the whole layout. This entry says the view in slot 0 holds
        // one include, view_result_bt_group, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_result_bt_group"},
            new int[] {5},
            new int[] {R.layout.view_result_bt_group});
        // Views with ids take slots 1 to 4. The constructor's casts depend on each listed id
        // naming a view of the cast type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.retry_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMobileResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index 5, which leaves room for the root,
        // four id views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMobileResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding is local field 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ViewResultBtGroupBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Makes this the containing binding of headerBinding, so a rebind the header requests goes
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here; bit 0x1 is kept for header changes. Any non-zero word
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it must be invalidated as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because executeBindings is what
        // pushes it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ViewResultBtGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ViewResultBtGroupBinding HeaderBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the library schedule a rebind.
        // Any other field id returns false and changes nothing.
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
            // Copying and clearing under the lock means a change that arrives while binding sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
