/*
 * Each method receives whether the flow changed anything, and onCardAdded also receives the
 * issuer's token id; a screen implements all four to react to the results.
 */
package com.ixrerex.app.utils.tapandpay;

/**
 * Outcomes of the Tap and Pay flows that a Google Pay screen started for a result (token chosen,
 * token deleted, wallet created, card added), as TapAndPayResultHandler reports them.
 */
public interface TapAndPayCallback {
    void onTokenSelected(boolean success);

    void onTokenDeleted(boolean success);

    void onWalletCreated(boolean success);

    void onCardAdded(boolean success, String tokenRef);
}
