/*
 * Callback that receives a wallet once it has loaded.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.model.Wallet;

public interface WalletListener {
    void onWalletLoaded(Wallet data);
}
