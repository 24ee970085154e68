/*
 * Extends the history-id reply with an overall response string and a list of per-item results,
 * each holding a message and a responseCode.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultListResponse extends HistoryIdResponse {

    @SerializedName("overallResponse")
    private String overallResponse;

    @SerializedName("resultList")
    private List<ResultItem> resultList;

    public String getOverallResponse() {
        return overallResponse;
    }

    public List<ResultItem> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultItem> resultList) {
        this.resultList = resultList;
    }

    /**
     * Non-static inner class, so code creating one needs an enclosing reply, as in reply.new
     * ResultItem().
     */
    public class ResultItem implements Serializable {
        @SerializedName("message")
        public String message;
        @SerializedName("responseCode")
        public String responseCode;
    }
}
