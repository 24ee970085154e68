/*
 * Base fragment that gives subclasses typed access to their host activity as a MainRouter.
 * getMainRouter fails at once when the host does not implement it.
 */
package com.ixrerex.app.ui.main;

import com.ixrerex.app.core.BaseFragment;

public abstract class MainRouterActivity extends BaseFragment {

  /**
   * Throws IllegalArgumentException unless getActivity() returns a MainRouter.
   */
  protected MainRouter getMainRouter() {
    if (getActivity() instanceof MainRouter) {
      return (MainRouter) getActivity();
    } else {
      throw new IllegalArgumentException("Activity must implements MainRouter");
    }
  }

}
