/*
 * Writes a fixed informational log line under the TARGET_FRAGMENT tag whenever warnTargetResult is
 * called.
 */
package com.ixrerex.app.core.mvp;

import android.util.Log;

import java.io.Serializable;

public final class FragmentTargetHelper {

    public static void warnTargetResult(LoadableView callback, Serializable result) {
        Log.i("TARGET_FRAGMENT", "Warning! TargetResult not implemented in child fragment.");
    }
}
