/*
 * Adds an Authorization header built from the session token to each outgoing request, then passes
 * it down the chain. If a response outside the listed auth paths fails with 401, it blanks the
 * stored token and opens the login screen as a fresh task. The token is read from SessionHolder,
 * while clearing goes through the shared companion storage, which is created once for all
 * instances.
 */
package app.auth.interceptor

import android.content.Context
import android.content.Intent
import app.config.AppConfig
import app.crypto.logDebugWithMessage
import auth.storage.AuthStorage
import auth.storage.RoomAuthStorage
import com.welravel.app.ui.autentificate.LoginActivityMsb
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import api.ApiModule as SessionHolder

class AuthInterceptor : Interceptor {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * Matched by prefix against the encoded path, so "/api/v1/customers/info/extra" also
         * counts as an auth path.
         */
        val authUrls = listOf("/api/v1/customers/info", "/api/customer/logout")
        /**
         * Built when the companion first initializes, so AppConfig must already hold an
         * application context by then.
         */
        val authStorage: AuthStorage = newStorage(AppConfig.appContext())
        private fun newStorage(context: Context): AuthStorage = RoomAuthStorage(context)
    }

    /**
     * The 401 response is still returned to the caller after the session is cleared.
     */
    override fun intercept(chain: Interceptor.Chain): Response = proceedRequest(chain, chain.request())
        .also { if (isUnauthorized(it, 401)) clearSession() }


    private fun logRequest(request: Request, chain: Interceptor.Chain): Long {
        val t = System.nanoTime()
        String.format("Sending request %s on %s%n%s", request.url, chain.connection(), request.headers)
            .logDebugWithMessage("Request")
        return t
    }

    private fun logResponse(response: Response, startTime: Long) {
        val t = System.nanoTime()
        val ms = (t - startTime) / 1e6
        String.format("Received response for %s in %.1fms%n%s", response.request.url, ms, response.headers)
            .logDebugWithMessage("Response")
    }

    private fun proceedRequest(chain: Interceptor.Chain, request: Request): Response =
        chain.proceed(request.addAuthHeader())

    /**
     * OkHttp's addHeader appends rather than replaces, and with no token the appended value is an
     * empty string.
     */
    private fun Request.addAuthHeader() : Request =
        newBuilder()
            .addHeader(HEADER_AUTHORIZATION, bearerToken())
            .build()

    // Empty header value when no token is stored
    private fun bearerToken() : String = if (SessionHolder.token().isNotEmpty()) "Bearer ${SessionHolder.token()}" else  ""

    // Auth endpoints themselves never trigger a logout
    private fun isUnauthorized(response: Response, statusCode: Int) : Boolean
    = !response.isAuthPath() && !response.isSuccessful && response.code == statusCode

    private fun clearSession() {
        authStorage.setToken("")
        startLoginActivity(AppConfig.appContext())
    }

    private fun Response.isAuthPath() : Boolean {
        val pathSegment = request.url.encodedPath
        return authUrls.any { pathSegment.startsWith(it) }
    }

    private fun startLoginActivity(context: Context) {
        val intent = Intent(context, LoginActivityMsb::class.java)
        intent.run { flags }.let {
            // Assignment replaces any existing flags; NEW_TASK is required because an application
            // context, not an activity, starts it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        context.startActivity(intent)
    }

}
