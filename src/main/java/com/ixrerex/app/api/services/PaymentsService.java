/*
 * Exchange has two steps that share one body type: precalcCurrency and exchangeCurrency both take
 * a CardTransferRequest and return a ConversionResponse. A transfer starts with createPayment and
 * continues with confirmPayment when the answer asks for it. For mobile top-up,
 * getFeeMobilePayment gives the fee before postMobilePayment sends the payment.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.CardTransferRequest;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.request.PhoneTransferRequest;
import com.ixrerex.app.api.request.TransferRequest2;
import com.ixrerex.app.api.response.ConversionResponse;
import com.ixrerex.app.api.response.CreatePaymentResponse;
import com.ixrerex.app.api.response.HistoryIdResponse;
import com.ixrerex.app.api.response.MobilePaymantFeeResponse;
import com.ixrerex.app.api.response.P2pConfirmdResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Card-to-card transfers and currency exchange (a payment is created, then confirmed with the OTP
 * when the answer asks for one) and mobile top-up.
 */
public interface PaymentsService {

    /**
     * Works out the exchange without making it.
     */
    @Headers("@1: AUTH")
    @POST("/api/payment/exchange/calc")
    Single<ConversionResponse> precalcCurrency(@Body CardTransferRequest request);

    @Headers("@1: AUTH")
    @POST("/api/payment/exchange")
    Single<ConversionResponse> exchangeCurrency(@Body CardTransferRequest request);

    /**
     * The CreatePaymentResponse tells whether confirmPayment must follow with the OTP.
     */
    @Headers("@1: AUTH")
    @POST("/api/payment/p2p")
    Single<CreatePaymentResponse> createPayment(@Body TransferRequest2 request);

    @Headers("@1: AUTH")
    @POST("/api/payment/confirm")
    Single<P2pConfirmdResponse> confirmPayment(@Body PaymentConfirmRequest request);

    @Headers("@1: AUTH")
    @POST("/api/payment/mobile")
    Single<HistoryIdResponse> postMobilePayment(@Body PhoneTransferRequest request);

    /**
     * paySum is sent as a String, so the caller formats the amount itself, for example "100.50".
     */
    @Headers("@1: AUTH")
    @GET("/api/payment/mobile/fee")
    Single<MobilePaymantFeeResponse> getFeeMobilePayment(@Query("phone") String phone, @Query("paySum") String paySum);
}
