/*
 * Binds a FrameLayout drawer menu made of a blur view, a RelativeLayout body, a user group with a
 * name text, a divider and seven DrawerOptionView entries. The thirteen-slot array from
 * mapBindings is split between the DrawerBinding superclass, which receives twelve views, and
 * rootLayout, which keeps slot 0. No variables are declared, so invalidateAll and executeBindings
 * only set and clear one flag.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class DrawerMenuBindingImpl extends DrawerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12 in the order listed; with the root in slot 0, that gives
        // the 13 passed to mapBindings, and that count must grow with any id added here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.blurView, 1);
        viewsWithIds.put(R.id.drawer_layout, 2);
        viewsWithIds.put(R.id.user_group, 3);
        viewsWithIds.put(R.id.user_name, 4);
        viewsWithIds.put(R.id.offices_btn, 5);
        viewsWithIds.put(R.id.atm_btn, 6);
        viewsWithIds.put(R.id.contacts_btn, 7);
        viewsWithIds.put(R.id.dividerBottom, 8);
        viewsWithIds.put(R.id.change_pass, 9);
        viewsWithIds.put(R.id.change_email, 10);
        viewsWithIds.put(R.id.switch_to_msb, 11);
        viewsWithIds.put(R.id.logout, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public DrawerMenuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private DrawerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot in the superclass parameter order: slot 6 (atm_btn) comes
        // first, slot 1 (blurView) second and slot 12 (logout) eighth. Each option slot is cast to
        // DrawerOptionView, so the view carrying that id has to be one, or the cast throws.
        super(bindingComponent, root, 0
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[6]
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[10]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[9]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[12]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[5]
            , (com.ixrerex.app.ui.widget.DrawerOptionView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout has no superclass parameter, so this class holds on to it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that located the root during mapping; setRootTag then stores this binding
        // on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag so the pass queued by requestRebind has something to clear.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id counts as handled
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing can report a change, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so resetting the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
