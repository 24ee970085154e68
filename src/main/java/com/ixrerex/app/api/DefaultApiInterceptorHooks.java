/*
 * Context-holding implementation of ApiService whose request and response hooks pass their inputs
 * through unchanged. Its first response parameter is named responseContent, while the interface
 * calls it type.
 */
package com.ixrerex.app.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultApiInterceptorHooks implements ApiService {
    private Context context;

    public DefaultApiInterceptorHooks(Context context) {
        this.context = context;
    }

    @Override
    public Response onResponse(String responseContent, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onRequest(Interceptor.Chain chain, Request original) {
        return original;
    }
}
