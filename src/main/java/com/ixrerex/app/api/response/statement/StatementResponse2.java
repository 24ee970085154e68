/*
 * Gson fills cardId and history from the reply. e() and f() return them as read, null when absent,
 * and each item of history is a StatementResponse that follows the same field rules.
 */
package com.ixrerex.app.api.response.statement;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.api.response.BaseResponse;

import java.util.List;

/**
 * The statement of one card: the card's uid and its transactions. The short accessor names (e for
 * the card, f for the history) are the ones its callers use.
 */
public class StatementResponse2 extends BaseResponse {
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("history")
    private List<StatementResponse> history;

    public String e() {
        return cardId;
    }

    public List<StatementResponse> f() {
        return history;
    }
}
