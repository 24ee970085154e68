package com.ixrerex.app.communal;

import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import j.b.b0;
import j.b.k0;

/**
 * Keeps the last wallet and statement responses. Each getter wraps the current value anew, so
 * callers see whatever was stored last.
 */
public class ResponseStore {

    private RegularMobileTemplatesResponse walletResponse;
    private RegularTransferTemplatesResponse statementResponse;

    /**
     * Both fields start as fresh responses, not null, so the getters take the q0 path until a null
     * is stored.
     */
    public ResponseStore() {
        walletResponse = new RegularMobileTemplatesResponse();
        statementResponse = new RegularTransferTemplatesResponse();
    }

    /**
     * A null response takes the m0 path, so q0 only receives non-null values.
     */
    private k0<RegularMobileTemplatesResponse> toObservable(RegularMobileTemplatesResponse walletResponse) {
        k0<RegularMobileTemplatesResponse> observable;
        if (walletResponse == null) {
            observable = k0.m0(b0.<RegularMobileTemplatesResponse>empty());
        } else {
            observable = k0.q0(walletResponse);
        }
        return observable;
    }

    private k0<RegularTransferTemplatesResponse> toObservable(RegularTransferTemplatesResponse statementResponse) {
        k0<RegularTransferTemplatesResponse> observable;
        if (statementResponse == null) {
            observable = k0.m0(b0.<RegularTransferTemplatesResponse>empty());
        } else {
            observable = k0.q0(statementResponse);
        }
        return observable;
    }

    public k0<RegularMobileTemplatesResponse> getWalletResponse() {
        return toObservable(walletResponse);
    }

    public k0<RegularTransferTemplatesResponse> getStatementResponse() {
        return toObservable(statementResponse);
    }

    /**
     * Storing null is allowed and makes later getters take the m0 path. The result wraps the value
     * just stored.
     */
    public k0<RegularMobileTemplatesResponse> setWalletResponse(RegularMobileTemplatesResponse walletResponse) {
        this.walletResponse = walletResponse;
        return getWalletResponse();
    }

    public k0<RegularTransferTemplatesResponse> setStatementResponse(RegularTransferTemplatesResponse statementResponse) {
        this.statementResponse = statementResponse;
        return getStatementResponse();
    }

}
