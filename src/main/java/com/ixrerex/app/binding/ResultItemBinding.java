/*
 * Binds the pay-result item layout (a card with title, amount, icon, message and a bottom space)
 * to the fields of ItemResultPayCommunalBinding. mapBindings places the root LinearLayout in slot
 * 0 and six named views in slots 1 to 6. The constructor hands those to the superclass in its
 * order, keeps the root privately, and schedules a first pass. No variables are declared, so
 * dirtyFlags is all the state there is.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ResultItemBinding extends ItemResultPayCommunalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * -1 before the first pass, 1 once invalidated, 0 after executeBindings.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // card_view is slot 1 and bottom_space slot 6, the highest, so mapBindings needs 7 entries.
    VIEW_ID_MAP.put(R.id.card_view, 1);
    VIEW_ID_MAP.put(R.id.tittle_tv, 2);
    VIEW_ID_MAP.put(R.id.amount_tv, 3);
    VIEW_ID_MAP.put(R.id.icon, 4);
    VIEW_ID_MAP.put(R.id.result_message_tv, 5);
    VIEW_ID_MAP.put(R.id.bottom_space, 6);
  }

  public ResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
  }

  private ResultItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] (amount_tv) comes first because the superclass lists its fields in its own
    // order; bindings[6] must be a Space and bindings[1] a CardView, or the cast throws.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (Space) bindings[6]
        , (CardView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
