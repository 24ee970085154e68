/*
 * A single-method interface that supplies a Context; UApp implements it by returning the tracked
 * activity.
 */
package com.ixrerex.app;

import android.content.Context;

public interface ContextProvider {
    public Context getContext();
}
