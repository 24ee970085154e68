/*
 * Adapts the googlepay package's result callback to this package's TapAndPayCallback. The
 * googlepay handler gets an anonymous adapter, and the adapter passes each of the four results on
 * under the matching name with its flag unchanged.
 */
package com.ixrerex.app.utils.tapandpay;

import android.content.Intent;

/**
 * Routes an activity result of the Tap and Pay request codes to a TapAndPayCallback, through the
 * handler of utils.googlepay that reads the results.
 */
public final class TapAndPayResultHandler {

    private TapAndPayResultHandler() {
    }

    /** Returns requestCode when it was one of the Tap and Pay flows, else -1. */
    public static int handleActivityResult(int requestCode, int resultCode, Intent data, TapAndPayCallback callback) {
        // A new adapter is made on every call and holds only callback; if callback is null, any
        // forwarded result throws. The googlepay handler's return value is passed back as it is.
        return com.ixrerex.app.utils.googlepay.TapAndPayResultHandler.dispatchResult(requestCode, resultCode, data,
                new com.ixrerex.app.utils.googlepay.TapAndPayCallback() {
                    @Override
                    public void onSelectTokenResult(boolean isChanged) {
                        callback.onTokenSelected(isChanged);
                    }

                    @Override
                    public void onDeleteTokenResult(boolean deleted) {
                        callback.onTokenDeleted(deleted);
                    }

                    @Override
                    public void onWalletCreatedResult(boolean walletCreated) {
                        callback.onWalletCreated(walletCreated);
                    }

                    @Override
                    public void onTokenizeResult(boolean changed, String issuerTokenId) {
                        callback.onCardAdded(changed, issuerTokenId);
                    }
                });
    }
}
