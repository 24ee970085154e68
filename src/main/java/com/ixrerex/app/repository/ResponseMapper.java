/*
 * A singleton RxJava Function that runs MapRepositoryImpl.processPlaces on a PlacesResponse and
 * returns that same instance, so it can be used directly in a map step.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.PlacesResponse;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function<PlacesResponse, PlacesResponse> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlacesResponse apply(PlacesResponse response) throws Exception {
        MapRepositoryImpl.processPlaces(response);
        return response;
    }
}
