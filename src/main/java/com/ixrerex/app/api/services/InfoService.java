/*
 * Every call is a GET without the "@1: AUTH" header. getCurrencyRate alone returns an Observable;
 * the others return a Single. The map calls share one query shape, a bounding box plus zoom, and
 * differ only in path.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.CurrencyRateResponse;
import com.ixrerex.app.api.response.CurrencyRateResponseUGB;
import com.ixrerex.app.api.response.MapResultResponse;
import com.ixrerex.app.api.response.ReglamentResponse;
import com.ixrerex.app.api.response.SettingsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Public information: app settings, reglament notices, currency rates and the office and ATM map.
 * None of it needs the user's token.
 */
public interface InfoService {

    @GET("/api/info/settings")
    Single<SettingsResponse> getSettingsInfo();

    @GET("/api/info/reglament")
    Single<ReglamentResponse> getReglamentInfo();

    /**
     * currB may hold several three-digit currency codes run together ("840978643").
     */
    @GET("/api/info/currency")
    Observable<CurrencyRateResponse> getCurrencyRate(@Query("currA") String currA, @Query("currB") String currB,
                                                     @Query("date") String date, @Query("source") String source);

    /**
     * Takes no parameters, unlike getCurrencyRate, and answers with its own
     * CurrencyRateResponseUGB shape.
     */
    @GET("/api/v2/info/currency")
    Single<CurrencyRateResponseUGB> getCurrencyRateUGB();

    /**
     * The four coordinates bound the visible map by its south-west and north-east corners, for
     * example swlat 50.40, swlng 30.40, nelat 50.50 and nelng 30.60. Retrofit writes each double
     * with String.valueOf, so 50.4 goes out as "50.4".
     */
    @GET("/api/info/offices")
    Single<MapResultResponse> getOffices(@Query("swlat") double swLat, @Query("swlng") double swLng,
                                         @Query("nelat") double neLat, @Query("nelng") double neLng,
                                         @Query("zoom") int zoom);

    /**
     * Takes the same box and zoom as getOffices and returns the same MapResultResponse; only the
     * path differs.
     */
    @GET("/api/info/atm")
    Single<MapResultResponse> getAtm(@Query("swlat") double swLat, @Query("swlng") double swLng,
                                     @Query("nelat") double neLat, @Query("nelng") double neLng,
                                     @Query("zoom") int zoom);
}
