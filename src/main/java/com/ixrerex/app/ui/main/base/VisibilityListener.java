/*
 * Callback that reports a visibility change as a hidden flag.
 */
package com.ixrerex.app.ui.main.base;

public interface VisibilityListener {
    void onVisibilityChanged(boolean hidden);
}
