/*
 * Retrofit turns each method into a POST to the given path, sends the map as the JSON body and
 * parses the reply into the type inside the RxJava Single. The salt call must come before the
 * login, whose password hash uses that salt.
 */
package com.welravel.app.core.api.services

import app.account.model.LoginResponse
import app.account.model.OtpResponse
import app.account.model.SaltResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import sdk.model.ConfirmOtpResponse

/**
 * The business server's login: the salt for an (encrypted) login, the login with the salted
 * password hash, the SMS code request and confirmation, and the logout. The bearer token is added
 * by app.auth.interceptor.AuthInterceptor.
 */
interface AuthServiceMsb {

    // Body: {"login": "encrypted:<b64 AES(login)>:<b64 key XOR SHA-256(AES(login))>"}
    @POST("api/auth/salt")
    fun getLoginSalt(@Body body: Map<String, String>): Single<SaltResponse>

    // Body: {"login": <the same encrypted login>, "password": <PBKDF2 hash with the salt>}
    @POST("api/auth/login")
    fun logIn(@Body body: Map<String, String>): Single<LoginResponse>

    /**
     * Takes no body; the code from the SMS is then sent back through otpConfirm.
     */
    @POST("api/auth/otp/request")
    fun otpRequest(): Single<OtpResponse>

    // Body: {"code": <the SMS code>}
    @POST("api/auth/otp/confirm")
    fun otpConfirm(@Body body: Map<String, String>): Single<ConfirmOtpResponse>

    /**
     * A Completable, so only success or failure comes back, with no body.
     */
    @POST("api/customer/logout")
    fun logOut(): Completable
}
