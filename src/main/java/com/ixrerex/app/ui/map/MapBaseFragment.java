/*
 * Gives map fragments typed access to their host activity, failing at once when the host is not a
 * map screen.
 */
package com.ixrerex.app.ui.map;

import android.content.Context;

import com.ixrerex.app.core.BaseFragment;

/**
 * Base of the fragments shown on a map screen; they reach their host through MapRouter.
 */
public abstract class MapBaseFragment extends BaseFragment {

    /**
     * Throws IllegalArgumentException unless the host activity is a MapRouter.
     */
    protected MapContract.MapRouter getRouter() {
        // getActivity is null while the fragment is detached, which also fails this check and
        // throws.
        if (getActivity() instanceof MapContract.MapRouter) {
            return (MapContract.MapRouter) getActivity();
        }
        throw new IllegalArgumentException("Activity must implements MapRouter");
    }

    /** The host activity, which the permission helpers and resources need. */
    protected Context getHostContext() {
        return getActivity();
    }
}
