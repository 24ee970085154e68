/*
 * Callback that receives the pay wallet once it has loaded.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.model.PayWallet;

public interface PayWalletListener {
    void onPayWalletLoaded(PayWallet payWallet);
}
