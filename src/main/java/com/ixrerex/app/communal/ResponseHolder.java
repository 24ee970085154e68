package com.ixrerex.app.communal;

import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import j.b.b0;
import j.b.k0;

/**
 * Holds two statement responses and hands each out wrapped in k0.
 */
public class ResponseHolder {

    private RegularTransferTemplatesResponse secondaryStatement;
    private RegularTransferTemplatesResponse primaryStatement;

    /**
     * Both fields start as fresh responses, not null, so the getters take the q0 path until a null
     * is stored.
     */
    public ResponseHolder() {
        secondaryStatement = new RegularTransferTemplatesResponse();
        primaryStatement = new RegularTransferTemplatesResponse();
    }

    /**
     * A null response takes the m0 path, so q0 is only ever called with a non-null value.
     */
    private k0<RegularTransferTemplatesResponse> toObservable(RegularTransferTemplatesResponse statementResponse) {
        k0<RegularTransferTemplatesResponse> observable;
        if (statementResponse == null) {
            observable = k0.m0(b0.<RegularTransferTemplatesResponse>empty());
        } else {
            observable = k0.q0(statementResponse);
        }
        return observable;
    }

    public k0<RegularTransferTemplatesResponse> getSecondaryStatement() {
        return toObservable(primaryStatement);
    }

    public k0<RegularTransferTemplatesResponse> getPrimaryStatement() {
        return toObservable(secondaryStatement);
    }

    public k0<RegularTransferTemplatesResponse> setPrimaryStatement(RegularTransferTemplatesResponse primary) {
        this.primaryStatement = primary;
        return getSecondaryStatement();
    }

    public k0<RegularTransferTemplatesResponse> setSecondaryStatement(RegularTransferTemplatesResponse secondary) {
        this.secondaryStatement = secondary;
        return getPrimaryStatement();
    }

}
