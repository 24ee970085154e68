package com.ixrerex.app.ui.googlepay;

import com.ixrerex.app.core.BaseFragment;

/**
 * Base fragment whose host activity must implement GooglePayRouter.
 */
public abstract class GooglePayBaseActivity extends BaseFragment {

    protected GooglePayRouter getGooglePayRouter() {
        // Throws IllegalArgumentException when the host does not implement GooglePayRouter.
        if (u0() instanceof GooglePayRouter) {
            return (GooglePayRouter) u0();
        } else {
            throw new IllegalArgumentException("Activity must implements GooglePayRouter");
        }
    }
}
