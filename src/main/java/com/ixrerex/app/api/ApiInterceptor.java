/*
 * Runs once per call in the OkHttp chain. The hooks' onRequest returns the request that is
 * actually sent, and chain.proceed sends it. onResponse then gets the response with its
 * Content-Type and returns what the caller receives. The level only adds log lines around that
 * path: BASIC logs method, URL, status and elapsed time, and HEADERS also logs both header blocks.
 */
package com.ixrerex.app.api;

import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that logs the retail API traffic at the configured level (the app ships
 * with NONE, which logs nothing).
 */
public class ApiInterceptor implements Interceptor {
    private static final String TAG = "ApiInterceptor";

    public enum Level {
        NONE, BASIC, HEADERS
    }

    /**
     * The levels under the name the configurators use.
     */
    public interface LogLevel {
        Level NONE = Level.NONE;
        Level BASIC = Level.BASIC;
        Level HEADERS = Level.HEADERS;
    }

    private final ApiService hooks;
    private final Level level;

    /**
     * The hooks see each request before it is sent and each response before it is handed on
     * (ApiService.NOOP when none is given); the level comes from ClientConfig (NONE when null).
     */
    @Inject
    public ApiInterceptor(ApiService hooks, Level level) {
        this.hooks = hooks != null ? hooks : ApiService.NOOP;
        this.level = level != null ? level : Level.NONE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = hooks.onRequest(chain, chain.request());
        // The NONE path skips timing and logging but still calls both hooks, so any change to the
        // hook calls must be made on both paths.
        if (level == Level.NONE) {
            Response response = chain.proceed(request);
            return hooks.onResponse(response.header("Content-Type"), chain, response);
        }
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level == Level.HEADERS) {
            Log.d(TAG, request.headers().toString());
        }
        Response response = chain.proceed(request);
        // Truncating division turns nanoseconds into whole milliseconds, so 2,999,999 ns logs as 2
        // ms. The span covers the rest of the chain, network wait included.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms)");
        if (level == Level.HEADERS) {
            Log.d(TAG, response.headers().toString());
        }
        return hooks.onResponse(response.header("Content-Type"), chain, response);
    }
}
