/*
 * Gives transfer screens their host activity as a TransferRouter; a host that does not implement
 * it, or a null one while detached, raises IllegalArgumentException.
 */
package com.ixrerex.app.ui.transfer;

import com.ixrerex.app.core.BaseFragment;

public abstract class TransferBaseFragment extends BaseFragment {
  protected TransferRouter getRouter() {
    if (!(getActivity() instanceof TransferRouter)) {
      throw new IllegalArgumentException("Activity must implements TransferRouter");
    }
    return (TransferRouter) getActivity();
  }
}
