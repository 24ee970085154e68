/*
 * Hook pair that lets a caller rewrite an OkHttp request before it is sent and a response after it
 * arrives. NOOP returns both unchanged.
 */
package com.ixrerex.app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface ApiService {

    Response onResponse(String type, Interceptor.Chain chain, Response response);

    Request onRequest(Interceptor.Chain chain, Request original);

    ApiService NOOP = new ApiService() {

        @Override
        public Response onResponse(String type, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onRequest(Interceptor.Chain chain, Request original) {
            return original;
        }
    };
}
