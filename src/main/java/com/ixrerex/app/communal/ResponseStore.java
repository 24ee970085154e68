/*
 * Caches the latest mobile-template and transfer-template responses and serves each as a
 * single-value Rx stream. Both fields start as fresh empty responses, so a getter emits at once
 * even before any setter runs, and a setter stores its argument and returns a stream of it.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ResponseStore {

    private RegularMobileTemplatesResponse walletResponse;
    private RegularTransferTemplatesResponse statementResponse;

    public ResponseStore() {
        walletResponse = new RegularMobileTemplatesResponse();
        statementResponse = new RegularTransferTemplatesResponse();
    }

    /**
     * Overloaded with the method below, and the compiler picks by the argument's declared type. A
     * null response yields a Single over an empty Observable, which fails with
     * NoSuchElementException on subscription.
     */
    private Single<RegularMobileTemplatesResponse> toObservable(RegularMobileTemplatesResponse walletResponse) {
        Single<RegularMobileTemplatesResponse> observable;
        if (walletResponse == null) {
            observable = Single.fromObservable(Observable.<RegularMobileTemplatesResponse>empty());
        } else {
            observable = Single.just(walletResponse);
        }
        return observable;
    }

    private Single<RegularTransferTemplatesResponse> toObservable(RegularTransferTemplatesResponse statementResponse) {
        Single<RegularTransferTemplatesResponse> observable;
        if (statementResponse == null) {
            observable = Single.fromObservable(Observable.<RegularTransferTemplatesResponse>empty());
        } else {
            observable = Single.just(statementResponse);
        }
        return observable;
    }

    public Single<RegularMobileTemplatesResponse> getWalletResponse() {
        return toObservable(walletResponse);
    }

    public Single<RegularTransferTemplatesResponse> getStatementResponse() {
        return toObservable(statementResponse);
    }

    /**
     * Passing null clears the cache, after which this call and later getWalletResponse calls fail
     * instead of emitting.
     */
    public Single<RegularMobileTemplatesResponse> setWalletResponse(RegularMobileTemplatesResponse walletResponse) {
        this.walletResponse = walletResponse;
        return getWalletResponse();
    }

    public Single<RegularTransferTemplatesResponse> setStatementResponse(RegularTransferTemplatesResponse statementResponse) {
        this.statementResponse = statementResponse;
        return getStatementResponse();
    }

}
