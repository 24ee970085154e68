/*
 * Gson fills data from the reply's data object. The outer a() returns that object and Data.a()
 * returns the url inside it, and each is null when the JSON lacks it.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The page that the SWIFT transfer continues on. The short accessor names are the ones its
 * callers use.
 */
public class SwiftWebViewResponse extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data a() {
        return data;
    }

    public static class Data {
        @SerializedName("url")
        private String url;

        public String a() {
            return url;
        }
    }
}
