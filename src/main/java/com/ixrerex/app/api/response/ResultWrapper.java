/*
 * Wraps a single result object holding message and responseCode strings under the result key. It
 * is not a BaseResponse.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultWrapper {

    @SerializedName("result")
    private Result  result;

    public ResultWrapper(){}

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public ResultWrapper(Result result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing wrapper, as in
     * wrapper.new Result().
     */
    public class Result implements Serializable {
        @SerializedName("message")
        public String message;
        @SerializedName("responseCode")
        public String responseCode;
    }

}
