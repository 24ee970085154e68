/*
 * Builds a money-back program binding on top of MoneyBackTermsBinding, mapping a layout whose
 * scroll view contains an included money_back_program_terms_list layout. The included binding,
 * held in termsContent, is linked as a contained binding. Lifecycle owner, invalidation, pending
 * checks and execution are all forwarded to it. Flag 0x2 marks this binding as invalid, and flag
 * 0x1 marks a change reported for the included binding. executeBindings clears both flags and runs
 * only the included binding's pending work.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class MoneyBackProgramBinding2 extends MoneyBackTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 1 is the scroll view holding the include, slot 2 is
        // the included binding, and slots 3 and 4 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
            // The include sits inside the view in slot 1, not inside the root, and its binding is
            // stored in slot 2.
            sIncludes.setIncludes(1, new String[] {"money_back_program_terms_list"}, new int[] {2}, new int[] {R.layout.money_back_program_terms_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons_group, 3);
        sViewsWithIds.put(R.id.privacy_policy, 4);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public MoneyBackProgramBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 matches the slot layout described in the static block above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoneyBackProgramBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed-field id 0, which onFieldChange routes to
        // onTermsChanged. The root from slot 0 and the id-mapped views are passed to the parent as
        // well.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (MoneyBackProgramTermsListBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Makes this binding the container of termsContent, so the included binding's rebind
        // requests and pending-binding runs are routed through here.
        setContainedBinding(this.termsContent);
        // Clears the tags on footer and scrollView after mapping. scrollView is kept only in this
        // class, as the slot-1 view.
        this.footer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2 and invalidates termsContent, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to termsContent, so the included binding follows this binding's
        // lifecycle.
        termsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1: both 0x1 and 0x3 become 0x2.
                mDirtyFlags = 0x2L;
        }
        termsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when termsContent still has work, even if this binding's flags are 0.
        if (termsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept and no flag is set, so setting one never schedules a rebind. Any
            // id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTermsChanged((MoneyBackProgramTermsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTermsChanged(MoneyBackProgramTermsListBinding Terms, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // ORs in 0x1, so 0x2 becomes 0x3. Returning true signals that the change
                        // should trigger a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any field id other than 0 is ignored and reported as no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running termsContent means that a change arriving during that run
            // sets 0x1 afresh and stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(termsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Terms
        flag 1 (0x2L): null
    flag mapping end*/
}
