/*
 * Caches a primary and a secondary template response and serves each as a single-value Rx stream.
 * Both start as fresh empty responses, so getters emit right away before anything is set. Setters
 * replace the cached value and return a stream of the new one.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ResponseHolder {

    private RegularTransferTemplatesResponse secondaryStatement;
    private RegularTransferTemplatesResponse primaryStatement;

    public ResponseHolder() {
        secondaryStatement = new RegularTransferTemplatesResponse();
        primaryStatement = new RegularTransferTemplatesResponse();
    }

    /**
     * A null value becomes a Single over an empty Observable, which signals NoSuchElementException
     * to subscribers instead of emitting.
     */
    private Single<RegularTransferTemplatesResponse> toObservable(RegularTransferTemplatesResponse statementResponse) {
        Single<RegularTransferTemplatesResponse> observable;
        if (statementResponse == null) {
            observable = Single.fromObservable(Observable.<RegularTransferTemplatesResponse>empty());
        } else {
            observable = Single.just(statementResponse);
        }
        return observable;
    }

    public Single<RegularTransferTemplatesResponse> getSecondaryStatement() {
        return toObservable(secondaryStatement);
    }

    public Single<RegularTransferTemplatesResponse> getPrimaryStatement() {
        return toObservable(primaryStatement);
    }

    public Single<RegularTransferTemplatesResponse> setPrimaryStatement(RegularTransferTemplatesResponse primary) {
        this.primaryStatement = primary;
        return getPrimaryStatement();
    }

    public Single<RegularTransferTemplatesResponse> setSecondaryStatement(RegularTransferTemplatesResponse secondary) {
        this.secondaryStatement = secondary;
        return getSecondaryStatement();
    }

}
