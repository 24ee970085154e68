/*
 * Turns an activity result from a Google Pay UI flow into a TapAndPayCallback call, choosing the
 * flow by comparing the request code with GooglePayHelper's codes. Push provisioning and
 * tokenizing both report through onTokenizeResult. The returned request code, or -1, tells the
 * caller whether the result belonged to this handler.
 */
package com.ixrerex.app.utils.googlepay;

import android.app.Activity;
import android.content.Intent;

public class TapAndPayResultHandler {
    /**
     * Example: requestCode 62626 equals deleteTokenRequestCode, so onDeleteTokenResult is called
     * and 62626 is returned; an unrelated code returns -1 without touching listener, which must be
     * non-null whenever a code matches.
     */
    public static int dispatchResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.pushTokenRequestCode) {
            return handlePushResult(requestCode, resultCode, data, listener);
        } else if (requestCode == GooglePayHelper.tokenizeRequestCode) {
            return handleTokenizeResult(requestCode, resultCode, data, listener);
        } else if (requestCode == GooglePayHelper.createWalletRequestCode) {
            return handleCreateWalletResult(requestCode, resultCode, data, listener);
        } else if (requestCode == GooglePayHelper.selectTokenRequestCode) {
            return handleSelectTokenResult(requestCode, resultCode, data, listener);
        } else if (requestCode == GooglePayHelper.deleteTokenRequestCode) {
            return handleDeleteTokenResult(requestCode, resultCode, data, listener);
        }
        return -1;
    }

    /**
     * Wallet creation counts as done only on RESULT_OK; cancel and any other result code report
     * false.
     */
    private static int handleCreateWalletResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.createWalletRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onWalletCreatedResult(false);
            } else // result received
            if (resultCode == Activity.RESULT_OK) {
                listener.onWalletCreatedResult(true);
            } else {
                listener.onWalletCreatedResult(false);
            }
        }
        return requestCode;
    }

    /**
     * Same rule as wallet creation: only RESULT_OK reports a deletion.
     */
    private static int handleDeleteTokenResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.deleteTokenRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onDeleteTokenResult(false);
            } else // result received
            if (resultCode == Activity.RESULT_OK){
                listener.onDeleteTokenResult(true);
            } else {
                listener.onDeleteTokenResult(false);
            }
        }
        return requestCode;
    }

    /**
     * On RESULT_OK the issuer token id is read from the result intent's extra, and getStringExtra
     * yields null when that extra is absent. Cancel reports an empty id.
     */
    private static int handleTokenizeResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.tokenizeRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onTokenizeResult(false, "");
            } else if (resultCode == Activity.RESULT_OK) {
                String issuerTokenId = data.getStringExtra("extra_issuer_token_id");
                listener.onTokenizeResult(true, issuerTokenId);
            }
        }
        return requestCode;
    }

    /**
     * Same outcome handling as handleTokenizeResult, keyed on pushTokenRequestCode.
     */
    private static int handlePushResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.pushTokenRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onTokenizeResult(false, "");
            } else if (resultCode == Activity.RESULT_OK) {
                String issuerTokenId = data.getStringExtra("extra_issuer_token_id");
                listener.onTokenizeResult(true, issuerTokenId);
            }
        }
        return requestCode;
    }

    /**
     * Only cancel reports false; RESULT_OK and every other result code report true.
     */
    private static int handleSelectTokenResult(int requestCode, int resultCode, Intent data,
            TapAndPayCallback listener) {
        if (requestCode == GooglePayHelper.selectTokenRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // The user cancelled the flow
                listener.onSelectTokenResult(false);
            } else if (resultCode == Activity.RESULT_OK) {
                listener.onSelectTokenResult(true);
            } else {
                listener.onSelectTokenResult(true);
            }
        }
        return requestCode;
    }
}
