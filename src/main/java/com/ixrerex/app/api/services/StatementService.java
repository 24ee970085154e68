/*
 * Retrofit interface for card statements: getStatement lists one card's statement by cardId, and
 * getStatementItem fetches a single transaction by id, both as query parameters under /api/v2.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.statement.PanStatementResponse;
import com.ixrerex.app.api.response.statement.StatementResponse2;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface StatementService {

    @Headers("@1: AUTH")
    @GET("/api/v2/card/statement")
    Single<StatementResponse2> getStatement(@Query("cardId") String cardId);


    @Headers("@1: AUTH")
    @GET("/api/v2/statement/transaction")
    Single<PanStatementResponse> getStatementItem(@Query("id") String id);

}
