/*
 * Base for fragments hosted by a GooglePayRouter. getGooglePayRouter throws
 * IllegalArgumentException when the host is any other activity, or when the fragment has no
 * activity yet.
 */
package com.ixrerex.app.ui.googlepay;

import com.ixrerex.app.core.BaseFragment;

public abstract class GooglePayBaseActivity extends BaseFragment {

    protected GooglePayRouter getGooglePayRouter() {
        if (getActivity() instanceof GooglePayRouter) {
            return (GooglePayRouter) getActivity();
        } else {
            throw new IllegalArgumentException("Activity must implements GooglePayRouter");
        }
    }
}
