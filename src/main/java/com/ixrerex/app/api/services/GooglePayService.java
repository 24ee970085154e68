/*
 * Each call posts a request model with the "@1: AUTH" header and gets a single answer back as a
 * Single. The token list arrives as a bare JSON array with no wrapper.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.TokenRequest2;
import com.ixrerex.app.api.request.WalletDeviceRequest;
import com.ixrerex.app.api.request.WalletRequest;
import com.ixrerex.app.api.response.ActivationResponse;
import com.ixrerex.app.api.response.DeviceTokenResponse;
import com.ixrerex.app.model.TokenData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The pay backend: the cards already tokenized in the device's wallet, push provisioning of a
 * card, and the activation data of the app-to-app check.
 */
public interface GooglePayService {

    /**
     * Gson reads the array straight into the list, so an empty array gives an empty list rather
     * than null.
     */
    @Headers("@1: AUTH")
    @POST("/api/wallet/tokens")
    Single<List<TokenData>> getTokensList(@Body WalletDeviceRequest request);

    @Headers("@1: AUTH")
    @POST("/api/wallet/provisioning")
    Single<DeviceTokenResponse> pushProvisioningCard(@Body WalletRequest request);

    @Headers("@1: AUTH")
    @POST("/api/wallet/app-to-app")
    Single<ActivationResponse> appToAppAuthenticationData(@Body TokenRequest2 request);
}
