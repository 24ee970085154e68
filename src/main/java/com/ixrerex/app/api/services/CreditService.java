/*
 * getListCredit returns the credits, and getCreditDetails takes the ids of one of them. Both carry
 * the "@1: AUTH" header and return RxJava Singles.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.CreditsResponse;
import com.ixrerex.app.model.CreditDetailsModelKt;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The user's credits (loans and credit lines) and the details of one.
 */
public interface CreditService {

    /**
     * A null cardId lists the credits of all the user's cards.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/credit")
    Single<CreditsResponse> getListCredit(@Query("cardId") String cardId);

    /**
     * Any of cardId, creditId and cardUid may be null, and Retrofit then leaves that parameter out
     * of the query.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/credit/details")
    Single<CreditDetailsModelKt> getCreditDetails(@Query("cardId") Long cardId, @Query("creditId") Integer creditId,
                                                  @Query("cardUid") String cardUid);
}
