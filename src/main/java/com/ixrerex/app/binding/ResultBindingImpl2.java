/*
 * Binds a result layout that includes view_result_bt_group as a child binding alongside an image,
 * two text views and a button. mapBindings fills six slots: the root at 0, the included binding at
 * 1, and views 2 to 5 from viewIdMap. The parent forwards lifecycle owner, pending checks,
 * invalidation and execution to the child. A change reported by the child sets bit 0 of
 * dirtyFlags, so the parent rebinds too.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ResultBindingImpl2 extends TransferResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Binding includes
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the view holding the include (the root); the include is bound into slot 1
        // using R.layout.view_result_bt_group.
        includedLayouts.setIncludes(0, new String[] {"view_result_bt_group"}, new int[] {1}, new int[] {R.layout.view_result_bt_group});
    }
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots start at 2 because slot 1 is taken by the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.ok, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0 marks a change in the included binding and bit 1 a full invalidation; -1L means
     * pending from construction.
     */
    private long dirtyFlags = -1L;

    public ResultBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags, a pending child makes the whole binding pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (value 2), the full-invalidation flag, and invalidates the child
                // as well.
                dirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewResultBt((ViewResultBtGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewResultBt(ViewResultBtGroupBinding ViewResultBt, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0 so the parent schedules its own pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): viewResultBt
        flag 1 (0x2L): null
    flag mapping end*/
    private ResultBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewResultBtGroupBinding) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Links the child to this binding so its rebind requests go through the parent.
        this.setContainedBinding(header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and invalidates the child before the first pass.
        invalidateAll();
    }
}
