/*
 * Adds an Authorization header to OkHttp requests from the stored OAuth token and recovers from
 * auth failures. An expired token is refreshed synchronously before sending. A 401 on a
 * non-ignored path, or a 400 from a URL containing auth1, triggers one refresh and retry, while
 * other threads that see the same failure block on the shared refreshing flag until it clears. A
 * 403 opens the login screen once and blocks each such request until a release method clears the
 * static flag; the request then goes through the refresh path again.
 */
package com.ixrerex.app.api.interceptors;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.ui.login.auth.AuthActivityKt;
import com.ixrerex.app.ui.main.LogoutHelper;
import com.ixrerex.app.utils.CrashReporter;

import io.reactivex.Single;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

public class AuthInterceptor implements Interceptor {
    /**
     * Marker header that addAuthHeader reads and removes; each of its values names an auth header
     * to add, and AUTH is the only value accepted.
     */
    private static final String HEADER_TOKEN = "@1";
    private static final String AUTH = "AUTH";

    @Inject
    NotificationRepository authRepository;
    @Inject
    CardRepository transferRepository;
    @Inject
    CommunalAddressService userRepository;

    /**
     * Static, so every interceptor instance shares the 403 wait; each constructor call replaces it
     * with a new false flag.
     */
    private static AtomicBoolean handlingForbidden;
    /**
     * Set while one thread refreshes; it is also the monitor that waiting threads block on and
     * that the refresh code notifies.
     */
    private final AtomicBoolean refreshing;
    /**
     * Matched as substrings of the full request URL, so status handling is skipped for the token
     * endpoint itself.
     */
    private Set<String> ignoredPaths;

    private AuthRepository authManager;
    private Context context;

    public AuthInterceptor(Context context, AuthRepository authManager) {
        this.context = context;
        this.authManager = authManager;
        handlingForbidden = new AtomicBoolean(false);
        refreshing = new AtomicBoolean(false);
        ignoredPaths = new HashSet<>();
        ignoredPaths.add("/oauth/token");
    }

    /**
     * Returns the retried response after a successful 401 refresh, and otherwise the first
     * response.
     */
    private Response interceptWithRefresh(Chain chain, Request request) throws IOException {

        // Check if current AuthToken is expired and refresh it before sending the request
        OAuthToken authToken = authManager.getStoredUser();
        // Only the thread that wins the compare-and-set refreshes up front; others send with the
        // current token. A failed refresh response or an IOException leaves the stored token as it
        // is.
        if (authToken != null && authToken.isExpired() && refreshing.compareAndSet(false, true)) {
            try {
                retrofit2.Response<OAuthToken> response = authManager.refreshTokenSync2(authToken.getRefreshToken()).execute();
                if (response.isSuccessful()) {
                    OAuthToken newToken = response.body();
                    authManager.storeUser(newToken);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                releaseRefreshLock();
            }
        }

        Response response = chain.proceed(addAuthHeader(request));

        // a 400 from auth1 is handled like a 401
        String url = request.url().toString();
        // Substring match on the whole URL, so auth1 anywhere in the host, path or query counts.
        boolean auth1Failed = url.contains("auth1") && response.code() == 400;

        if (matchesStatus(request, response, 401) || auth1Failed) {
            OAuthToken oAuthToken = authManager.getStoredUser();
            // Without an access token there is nothing to refresh, so after logout the response is
            // returned without a retry.
            if (oAuthToken == null || !oAuthToken.hasAccessToken()) {
                // no access token is stored, log out and restart
                LogoutHelper.logoutAndRestart(context);
                return response;
            }

            // A thread that loses this race does not retry; it waits below and returns its own
            // failed response.
            if (refreshing.compareAndSet(false, true)) {
                try {
                    retrofit2.Response<OAuthToken> tokenResponse = authManager.refreshTokenSync2(oAuthToken.getRefreshToken()).execute();
                    if (tokenResponse.isSuccessful()) {
                        OAuthToken newToken = tokenResponse.body();
                        if (newToken == null) {
                            timber.log.Timber.i("Logout user because oauth data is null");
                            logout("Logout user because oauth data is null");
                            return response;
                        }
                        authManager.storeUser(newToken);
                        // the 401 is closed first: okhttp makes no new request while a response is open
                        response.close();
                        response = retryWithToken(chain, request);
                    } else {
                        // These codes mean the refresh token was refused. Any other failure code,
                        // such as 500, only releases the lock and returns the first response.
                        if (tokenResponse.code() == 400 || tokenResponse.code() == 401 || tokenResponse.code() == 403) {
                            timber.log.Timber.i("Logout user because refresh token is invalid");
                            logout("Logout user because refresh token is invalid");
                        } else {
                            releaseRefreshLock();
                        }
                    }
                } catch (Throwable e){
                    handleRefreshFailure(e);
                } finally {
                    refreshing.set(false);
                }

            }

            // Threads wait until the flag clears; an interrupt ends the wait early and is
            // swallowed.
            synchronized (refreshing) {
                try {
                    while (refreshing.get()) {
                        refreshing.wait();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
        return response;
    }

    /**
     * Example: a URL ending in /oauth/token?grant=x contains /oauth/token and is ignored.
     */
    private boolean isIgnoredPath(String path) {
        for (String ignoredPath : ignoredPaths) {
            if (path.contains(ignoredPath)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesStatus(Request request, Response response, int code) {
        return !isIgnoredPath(request.url().toString()) && response.code() == code;
    }

    private void logout(String message) {
        releaseRefreshLock();
        LogoutHelper.clearSessionIfLoggedIn(context);
    }

    /**
     * The flag is cleared and waiters are notified before the retry, so they are not held for the
     * length of the retried call.
     */
    private Response retryWithToken(Chain chain, Request request) throws IOException {
        // wake the requests waiting for the refresh, then retry with the new token
        refreshing.set(false);
        synchronized (refreshing) {
            refreshing.notifyAll();
        }
        return chain.proceed(addAuthHeader(request));
    }

    /**
     * Rebuilds the request without the marker header and adds one header per marker value; with no
     * marker the request is unchanged. Example: type Bearer and token abc give Authorization:
     * Bearer abc. No header is added when no access token is stored, and an unknown marker value
     * throws IllegalArgumentException.
     */
    private Request addAuthHeader(Request request) {
        List<String> headers = request.headers().values(HEADER_TOKEN);
        Request.Builder requestBuilder = request.newBuilder().removeHeader(HEADER_TOKEN);
        for (String header : headers) {
            switch (header) {
                case AUTH:
                    OAuthToken oAuthToken = authManager.getStoredUser();
                    if (oAuthToken != null && oAuthToken.hasAccessToken()) {
                        requestBuilder.addHeader("Authorization", oAuthToken.getTokenType() + " " + oAuthToken.getAccessToken());
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported header : " + header);
            }
        }
        return requestBuilder.build();
    }

    /**
     * Wakes waiters first, then restarts into login only for an HttpException with code 400, 401
     * or 403; other errors go no further.
     */
    private void handleRefreshFailure(Throwable throwable) {
        refreshing.set(false);
        synchronized (refreshing) {
            refreshing.notifyAll();
        }
        if (throwable instanceof HttpException) {
            HttpException ex = (HttpException)throwable;
            if (ex.response().code() == 400 || ex.response().code() == 401 || ex.response().code() == 403) {
                LogoutHelper.logoutAndRestart(context);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void showLoginScreen() {
        // The start call is moved to the Android main thread, and failures go to CrashReporter.
        Single.just(context).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(context -> AuthActivityKt.Companion.start(context, true), CrashReporter::logException);
    }

    private void releaseRefreshLock() {
        refreshing.set(false);
        synchronized (refreshing) {
            refreshing.notifyAll();
        }
    }


    /**
     * Clears the shared 403 flag and wakes all threads blocked in intercept; they stay blocked
     * until this method or releaseForbiddenLock runs.
     */
    public static void releaseForbiddenLockStatic() {
        handlingForbidden.set(false);
        synchronized (handlingForbidden) {
            handlingForbidden.notifyAll();
        }
    }

    public void registerInterceptor() {
        UApp.getAppComponent().inject(this);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Response response = interceptWithRefresh(chain, request);

        // The 403 check runs on the response left after the refresh path, so it may be the retried
        // response.
        if (matchesStatus(request, response, 403)) {
            // wait until the user has logged in again
            if (handlingForbidden.compareAndSet(false, true)) {
                if(authManager.getStoredUser() != null) {
                    showLoginScreen();
                }
            }
            synchronized (handlingForbidden) {
                try {
                    while (handlingForbidden.get()) {
                        handlingForbidden.wait();
                    }
                } catch (InterruptedException ignored) {
                }
            }

            // The 403 is closed before the single repeat of the refresh path, and a second 403 is
            // returned without further waiting.
            response.close();
            response = interceptWithRefresh(chain, request);
        }

        return response;
    }

    public void releaseForbiddenLock() {
        handlingForbidden.set(false);
        synchronized (handlingForbidden) {
            handlingForbidden.notifyAll();
        }
    }
}
