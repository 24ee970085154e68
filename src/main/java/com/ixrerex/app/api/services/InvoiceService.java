/*
 * sendInvoiceOnEmail posts an InvoiceRequest with the "@1: AUTH" header. The answer is only a
 * BaseResponse, so the caller learns success or failure and gets no receipt data.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.InvoiceRequest;
import com.ixrerex.app.api.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sends the receipt of a payment to an e-mail address.
 */
public interface InvoiceService {

    @Headers("@1: AUTH")
    @POST("/api/invoice/email")
    Single<BaseResponse> sendInvoiceOnEmail(@Body InvoiceRequest request);
}
