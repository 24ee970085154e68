package com.ixrerex.app.ui.main;

import com.ixrerex.app.core.BaseFragment;

/**
 * Base fragment that reaches navigation through its host.
 */
public abstract class MainRouterActivity extends BaseFragment {

  /**
   * Throws IllegalArgumentException unless u0() returns a MainRouter.
   */
  protected MainRouter getMainRouter() {
    if (u0() instanceof MainRouter) {
      return (MainRouter) u0();
    } else {
      throw new IllegalArgumentException("Activity must implements MainRouter");
    }
  }

}
