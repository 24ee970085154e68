/*
 * OkHttp interceptor that logs each request before passing it down the chain and its response
 * after, timing only the rest of the chain.
 */
package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the business calls: NONE logs nothing, BASIC the method, URL, status and time, HEADERS adds
 * the headers. Bodies are never read, so nothing is consumed.
 */
class LoggingInterceptor(private val level: Level) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // NONE returns at once, with no timing or logging.
        if (level == Level.NONE) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        if (level == Level.HEADERS) Log.d(TAG, request.headers.toString())
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds to whole milliseconds, truncated: 2_999_999 ns logs 2ms. If proceed throws,
        // only the request line was logged.
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms)")
        if (level == Level.HEADERS) Log.d(TAG, response.headers.toString())
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}
