/*
 * Retrofit interface for the user profile, the wallet, and card number and CVV lookups. Cashback
 * and email updates post a map body and return a User parsed from the reply.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.CardNumberResponseKt;
import com.ixrerex.app.api.response.CardCvvResponse;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {

    @Headers("@1: AUTH")
    @GET("/api/user")
    Single<User> getUser();

    @Headers("@1: AUTH")
    @GET("/api/card/pan/{uid}")
    Single<CardNumberResponseKt> getCardNumber(@Path("uid") String uid);

    @Headers("@1: AUTH")
    @GET("/api/card/cvv/{uid}")
    Single<CardCvvResponse> getCardCvv(@Path("uid") String uid);

    /**
     * Hits the same path as SettingsService.fetchCardByUid but parses the reply as
     * CardNumberResponseKt, the type getCardNumber also returns.
     */
    @Headers("@1: AUTH")
    @GET("/api/card/{uid}")
    Single<CardNumberResponseKt> getCardInfo(@Path("uid") String uid);

    @Headers("@1: AUTH")
    @GET("/api/wallet")
    Single<Wallet> getWallet();

    /**
     * The configured converter serializes the map as the body, one entry per key.
     */
    @Headers("@1: AUTH")
    @POST("/api/cashback")
    Single<User> setCashback(@Body Map<String, Boolean> switched);

    @Headers("@1: AUTH")
    @POST("/api/user/email/save")
    Single<User> saveUserEmail(@Body Map<String, String> emailRequest);

}
