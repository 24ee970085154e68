/*
 * Receives the outcomes of Google Pay UI flows as decoded by TapAndPayResultHandler.
 */
package com.ixrerex.app.utils.googlepay;

public interface TapAndPayCallback {
    void onSelectTokenResult(boolean isChanged);

    void onDeleteTokenResult(boolean deleted);

    void onWalletCreatedResult(boolean walletCreated);

    void onTokenizeResult(boolean changed, String issuerTokenId);
}
