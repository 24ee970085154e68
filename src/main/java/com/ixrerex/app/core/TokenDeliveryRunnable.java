/*
 * Runs on the main looper after the token lookup and hands the provider's current hmsToken to the
 * callback, doing nothing when the callback is null.
 */
package com.ixrerex.app.core;

class TokenDeliveryRunnable implements Runnable {

    final TokenCallbackHandler callbackHandler;

    TokenDeliveryRunnable(TokenCallbackHandler handler) {
        this.callbackHandler = handler;
    }

    @Override
    public void run() {
        if (callbackHandler.callback != null) {
            callbackHandler.callback.onToken(callbackHandler.tokenProvider.hmsToken);
        }
    }
}
