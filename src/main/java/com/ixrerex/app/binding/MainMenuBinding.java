/*
 * Builds the main menu binding on top of ActivityAuthBinding, wiring thirteen located views and
 * one included view_currency binding into the parent's fields. The included binding is held in
 * buttons and is linked into this binding's life cycle. setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings all forward to it. Two dirty flags are used: 0x2 marks
 * this binding itself as invalid, and 0x1 marks a change reported for the included binding.
 * executeBindings clears both flags and then runs the included binding's pending work, because
 * this binding has no views of its own to update.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtn;

public class MainMenuBinding extends ActivityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root, slot 1 is the included binding, and slots 2 to 13
        // hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
            // Declares that the view in slot 0, the root, contains a view_currency include whose
            // binding goes into slot 1. That is why no id below uses slot 1.
            sIncludes.setIncludes(0, new String[] {"view_currency"}, new int[] {1}, new int[] {R.layout.view_currency});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 2);
        sViewsWithIds.put(R.id.atm_btn, 3);
        sViewsWithIds.put(R.id.offices_btn, 4);
        sViewsWithIds.put(R.id.contacts_btn, 5);
        sViewsWithIds.put(R.id.app_logo, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.call_phone, 12);
        sViewsWithIds.put(R.id.close_bt, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MainMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree, filling the 14-slot array from the include table and the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives room for one observed field, id 0, which onFieldChange
        // maps to the included binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (RoundBtn) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[12]
            , (ImageButton) bindings[13]
            , (RoundBtn) bindings[5]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (ViewCurrencyBinding) bindings[1]
            , (ImageView) bindings[9]
            , (RoundBtn) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            );
        // Makes this binding the container of the included one, so rebind requests and
        // pending-binding runs from the included binding are routed through this binding.
        setContainedBinding(this.buttons);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag once it has been mapped into slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2 and invalidates the included binding, so the first frame binds
        // both.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding is tied to the same lifecycle as
        // this one.
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. For example, 0x1 becomes
                // 0x2, and 0x3 also becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are 0.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored and no flag is set, so no rebind follows. The result is true
            // for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrencyChanged((ViewCurrencyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCurrencyChanged(ViewCurrencyBinding Currency, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // ORs rather than assigns. If 0x2 is already pending, the flags become
                        // 0x3. Returning true signals that the change should trigger a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 leave the flags unchanged and request nothing.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs. A change reported during
            // that run sets 0x1 again, so it is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Currency
        flag 1 (0x2L): null
    flag mapping end*/
}
