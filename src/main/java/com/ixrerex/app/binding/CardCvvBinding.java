/*
 * Binds the CVV layout's views to the typed fields declared in CvvDialogBinding. The public
 * constructor has mapBindings walk the root view into a four-slot array, using viewsWithIds to
 * place each view. The private constructor then casts every slot into the superclass constructor.
 * With no variables or observed fields, a rebind only moves dirtyFlags between set and zero.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardCvvBinding extends CvvDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at -1L, with all bits set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(R.id.card_teil, 1);
    viewsWithIds.put(R.id.cvv_title_tv, 2);
    viewsWithIds.put(R.id.cvv_tv, 3);
  }

  public CardCvvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: index 0 holds the root and indexes 1 to 3 hold the ids registered
    // above. A view of another type under one of those ids fails its cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private CardCvvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, goes to the superclass as its second view rather than into
    // a field of this class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView)bindings[1]
        , (android.widget.RelativeLayout)bindings[0]
        , (android.widget.TextView)bindings[2]
        , (android.widget.TextView)bindings[3]
        );
    this.contentLayout.setTag(null);
    // Tags root with this binding so that a later bind on the same view can find it; this runs
    // only after super has assigned the fields.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock because a rebind may run on another thread. requestRebind stays
        // outside the lock and schedules executeBindings, which zeroes the flag.
        dirtyFlags = 1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as handled but stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so a pass only zeroes the flags, which turns
      // hasPendingBindings false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
