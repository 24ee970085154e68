/*
 * Each kind of history has its own path and its own page and size query. Only the requisites
 * history comes wrapped in HistoryResponse; the others are bare JSON arrays read into lists.
 * getUtilityPayHistory alone takes a boxed page, which Retrofit leaves out of the query when it is
 * null.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.HistoryResponse;
import com.ixrerex.app.model.history.ExchangeHistory;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.model.history.UtilityPayHistory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The user's payment history by kind, a page at a time (page numbers start at 0).
 */
public interface HistoryService {

    /**
     * Pages count from 0, so with size 20, page 0 covers items 0 to 19 and page 1 covers items 20
     * to 39.
     */
    @Headers("@1: AUTH")
    @GET("/api/history/requisites")
    Single<HistoryResponse> getRequisitesPaymentsHistory(@Query("page") int page, @Query("size") int size);

    /**
     * from and to (dd.MM.yyyy) narrow the period; null leaves that end open.
     */
    @Headers("@1: AUTH")
    @GET("/api/history/utility")
    Single<List<UtilityPayHistory>> getUtilityPayHistory(@Query("page") Integer page, @Query("size") int size,
                                                         @Query("from") String from, @Query("to") String to);

    @Headers("@1: AUTH")
    @GET("/api/history/topup")
    Single<List<TopUpHistory>> getTopUpHistory(@Query("page") int page, @Query("size") int size);

    @Headers("@1: AUTH")
    @GET("/api/history/exchange")
    Single<List<ExchangeHistory>> getExchangeHistory(@Query("page") int page, @Query("size") int size);

    @Headers("@1: AUTH")
    @GET("/api/history/p2p")
    Single<List<P2pHistory>> getP2pHistory(@Query("page") int page, @Query("size") int size);
}
