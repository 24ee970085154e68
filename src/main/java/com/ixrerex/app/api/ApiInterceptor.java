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

    /**
     * What the client config hands the interceptor; the log level is the only setting.
     */
    public interface Config {
    }

    public enum Level implements Config {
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

    private final Level level;

    @Inject
    public ApiInterceptor(Config config) {
        this.level = config instanceof Level ? (Level) config : Level.NONE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level == Level.HEADERS) {
            Log.d(TAG, request.headers().toString());
        }
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms)");
        if (level == Level.HEADERS) {
            Log.d(TAG, response.headers().toString());
        }
        return response;
    }
}
