/*
 * Gson reads the reply's statement object into a StatementResponse, and getStatement returns null
 * when the reply has none.
 */
package com.ixrerex.app.api.response.statement;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.api.response.BaseResponse;

/**
 * One statement transaction looked up by its id.
 */
public class PanStatementResponse extends BaseResponse {
    @SerializedName("statement")
    private StatementResponse statement;

    public StatementResponse getStatement() {
        return statement;
    }
}
