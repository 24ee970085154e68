/*
 * The mobBankId that createPayment returns is the path key of every later step, so createPayment
 * must come first. payWithCard answers with a TransferResponse again. sendOtp and confirmCardOtp
 * follow only when that answer asks for the OTP, and the PaymentStatusResponse of confirmCardOtp
 * is the end result.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.api.response.RequisitesHistoryResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.model.RequisitesPaymentModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Payments by requisites (IBAN): a payment is created (its mobBankId names it), then paid from a
 * card; when the answer asks for the OTP, it is sent to the user and confirmed.
 */
@JvmSuppressWildcards
interface RequisitesServiceKt {
    @Headers("@1: AUTH")
    @POST("/api/v2/requisites")
    fun createPayment(@Body payment: RequisitesPaymentModel): Single<TransferResponse>

    /**
     * Returns a Completable: the code goes to the user, and the reply carries nothing to read.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/requisites/{mobBankId}/otp")
    fun sendOtp(@Path("mobBankId") mobBankId: String): Completable

    @Headers("@1: AUTH")
    @POST("/api/v2/requisites/{mobBankId}/card")
    fun payWithCard(@Path("mobBankId") mobBankId: String, @Body params: Map<String, String?>): Single<TransferResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/requisites/{mobBankId}/confirm")
    fun confirmCardOtp(@Path("mobBankId") mobBankId: String, @Body params: Map<String, String?>): Single<PaymentStatusResponse>

    /**
     * Takes no paging parameters and returns the whole history in one RequisitesHistoryResponse.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/requisites/history")
    fun getHistory(): Single<RequisitesHistoryResponse>
}
