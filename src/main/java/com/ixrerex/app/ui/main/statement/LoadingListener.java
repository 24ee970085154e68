/*
 * Callback for reporting that a loading state turned on or off.
 */
package com.ixrerex.app.ui.main.statement;

public interface LoadingListener {

    void onLoadingChanged(boolean loading);

}
