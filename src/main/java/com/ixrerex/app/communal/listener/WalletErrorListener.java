/*
 * Adds an error callback to WalletListener for loads that fail.
 */
package com.ixrerex.app.communal.listener;

public interface WalletErrorListener extends WalletListener {
    void onWalletError(Throwable error);
}
