/*
 * otpSend and otpConfirm run without the "@1: AUTH" header and take the encrypted value as an
 * explicit header argument. signIn, signUp, cardVerifying and clientFromBankId carry the marker
 * header. getBankLink and getBanksList carry neither header.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.BankLinkResponse
import com.ixrerex.app.api.response.BanksListResponse
import com.ixrerex.app.model.Banks
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Registration and sign-in of the retail app: SMS code, password, card check and BankID. The SMS
 * calls also carry the phone (and code) encrypted by Crypt in the X-Crypt header.
 */
@JvmSuppressWildcards
interface LoginServiceKt {
    /**
     * Returns a Completable because nothing comes back here; the code itself reaches the user by
     * SMS.
     */
    @POST("/api/v2/auth/otp")
    fun otpSend(@Header("X-Crypt") encryptedPhone: String, @Body params: Map<String, String>): Completable

    /**
     * Needs its own X-Crypt value on each call, built from the phone and the code, and answers
     * with the AuthResponse.
     */
    @POST("/api/v2/auth/otp/confirm")
    fun otpConfirm(@Header("X-Crypt") encryptedCredentials: String, @Body params: Map<String, String>): Single<AuthResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/auth/signin")
    fun signIn(@Body params: Map<String, String>): Single<AuthResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/auth/signup")
    fun signUp(@Body params: Map<String, String>): Single<AuthResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/auth/card")
    fun cardVerifying(@Body params: Map<String, String>): Single<AuthResponse>

    /**
     * codeState goes in the query rather than the body, and only success or failure comes back.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/auth/bankid/client")
    fun clientFromBankId(@Query("code_state") codeState: String): Completable

    @POST("/api/v2/auth/bankid/link")
    fun getBankLink(@Body bank: Banks): Single<BankLinkResponse>

    /**
     * Gives the banks to choose from, and getBankLink posts one of them to get the link to its
     * page.
     */
    @GET("/api/v2/auth/bankid/banks")
    fun getBanksList(): Single<BanksListResponse>
}
