/*
 * Retrofit interface for card settings: balance, CVV2, card details, block and unblock,
 * spending-limit groups, alias, PIN change or reset and hiding, plus one chatbot settings lookup.
 * Most card calls put the card uid into the path, and every call except getChartSettings sends the
 * same static header. blockCard posts an EmptyRequest body, while unblockCard posts none.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.EmptyRequest;
import com.ixrerex.app.api.request.PinChangeRequest;
import com.ixrerex.app.api.request.NameRequest;
import com.ixrerex.app.api.response.Cvv2Response;
import com.ixrerex.app.api.response.BalanceResponse;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.api.response.UserCardResponse;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.PinChangeResult;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SettingsService {

    /**
     * This is the only call here without the header, and the only one under /info instead of /api.
     */
    @GET("/info/chatbots")
    Single<ChartSettings> getChartSettings();

    // Get Card Balance
    @Headers("@1: AUTH")
    @GET("/api/card/{uid}/balance")
    Single<BalanceResponse>getBalance(@Path("uid") String uid);

    // Get CVV
    @Headers("@1: AUTH")
    @GET("/api/card/{uid}/cvv2")
    Single<Cvv2Response>getCardCvv(@Path("uid") String uid);

    // Get Card
    @Headers("@1: AUTH")
    @GET("/api/card/{uid}")
    Single<UserCardResponse> fetchCardByUid(@Path("uid") String uid);

    // Block card
    @Headers("@1: AUTH")
    @POST("/api/card/{uid}/block")
    Completable blockCard(@Path("uid")String uid, @Body EmptyRequest request);

    // Unblock Card
    @Headers("@1: AUTH")
    @POST("/api/card/{uid}/unblock")
    Completable unblockCard(@Path("uid")String uid);

    /**
     * Writes one card's limits by PUT with a CardLimitsGroup body, and getCardLimitsGroup reads
     * the same path by GET but parses CardLimitsResponse.
     */
    @Headers("@1: AUTH")
    @PUT("/api/card/{uid}/limits/groups")
    Completable setCardLimitsGroup(@Path("uid")String uid, @Body CardLimitsGroup cardLimitsGroup);

    // Set card alias
    @Headers("@1: AUTH")
    @POST("/api/card/{uid}/alias")
    Completable setCardAlias(@Path("uid")String uid, @Body NameRequest cardAliasRequest);

    // Remove card alias
    @Headers("@1: AUTH")
    @DELETE("/api/card/{uid}/alias")
    Completable removeAlias(@Path("uid")String uid);

    // Pin change
    @Headers("@1: AUTH")
    @POST("/api/card/pinchange")
    Single<PinChangeResult> changePin(@Body PinChangeRequest pinChangeRequest);

    // Pin reset
    @Headers("@1: AUTH")
    @POST("/api/card/pinreset")
    Completable resetPin(@Body Map<String,String> resetRequest);

    /**
     * No card uid appears in the path; the CardHidesGroup body is sent, and a CardHidesGroup
     * parsed from the reply is returned.
     */
    @Headers("@1: AUTH")
    @PUT("/api/card/hide")
    Single<CardHidesGroup> hideCard(@Body CardHidesGroup cardHidesGroup);

    /**
     * Retrofit URL-encodes path values by default, so a uid like a/b is sent as a%2Fb.
     */
    @Headers("@1: AUTH")
    @GET("/api/card/{uid}/limits/groups")
    Single<CardLimitsResponse> getCardLimitsGroup(@Path("uid") String uid);
}
