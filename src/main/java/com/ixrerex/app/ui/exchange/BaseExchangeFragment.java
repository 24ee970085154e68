/*
 * Gives exchange fragments their host activity typed as ExchangeRouter, and throws
 * IllegalArgumentException when the host does not implement it, which includes getActivity()
 * returning null.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.core.BaseFragment;

public abstract class BaseExchangeFragment extends BaseFragment {
  protected ExchangeRouter getExchangeRouter() {
    if (getActivity() instanceof ExchangeRouter) return (ExchangeRouter) getActivity();
    else
      throw new IllegalArgumentException("Activity must implements ExchangeRouter");
  }
}
