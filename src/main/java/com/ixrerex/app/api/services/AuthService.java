/*
 * Each method is a Retrofit call wrapped by RxJava: a Completable when only success matters, a
 * Single when the body is read. Sign-in goes requestOtp, then checkOtp with the received code,
 * which returns the OAuthToken. login, sendLastFour, setPassword and requestConfirmationOtp carry
 * the "@1: AUTH" header, while the otp check and guest calls do not.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.ApplicationRequest;
import com.ixrerex.app.api.request.CredentialsRequest;
import com.ixrerex.app.api.request.PasswordRequest;
import com.ixrerex.app.api.response.OAuthToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retail sign-in by phone and SMS code, the password steps and the guest (no-card) requests.
 * The token refresh is the OAuth form post to /oauth/token, which AuthInterceptor leaves alone.
 */
public interface AuthService {

    @POST("/api/auth/otp")
    Completable requestOtp(@Query("phone") String phone);

    @POST("/api/auth/otp/check")
    Single<OAuthToken> checkOtp(@Query("phone") String phone, @Query("otp") String otp);

    @Headers("@1: AUTH")
    @POST("/api/auth/login")
    Single<OAuthToken> login(@Body PasswordRequest passwordRequest);

    /**
     * The answer comes back raw as an OkHttp ResponseBody, so the caller parses it itself and must
     * close it.
     */
    @Headers("@1: AUTH")
    @POST("/api/auth/card")
    Single<ResponseBody> sendLastFour(@Query("last_four") String lastFour);

    /**
     * Returns a Call, and execute() on it blocks the calling thread until the token arrives. The
     * form fields are sent exactly as the map holds them.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<OAuthToken> refreshTokenSync(@FieldMap Map<String, String> refreshBody);

    /**
     * Sends the same form post as refreshTokenSync, but delivers it through an RxJava Single.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Single<OAuthToken> refreshTokenSingleSync(@FieldMap Map<String, String> refreshBody);

    @POST("/api/guest/registration")
    Completable guestRegistration(@Body ApplicationRequest applicationRequest);

    @Headers("@1: AUTH")
    @POST("/api/user/password")
    Completable setPassword(@Body CredentialsRequest credentialsRequest);

    @Headers("@1: AUTH")
    @POST("/api/user/password/otp")
    Completable requestConfirmationOtp(@Query("phone") String phone);

    @POST("/api/guest/card_order")
    Completable cardOrder(@Body ApplicationRequest applicationRequest);

    @POST("/api/guest/otp")
    Completable requestGuestOtp(@Query("card_number") String cardNumber);
}
