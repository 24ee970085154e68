package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.PlacesResponse;

import j.b.w0.o_2;

/**
 * Single shared instance with no state. It passes the response to MapRepositoryImpl.processPlaces
 * and returns the same object it received.
 */
public final class ResponseMapper implements o_2<PlacesResponse, PlacesResponse> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override // j.b.w0.o_2
    public final PlacesResponse apply(PlacesResponse response) throws Exception {
        MapRepositoryImpl.processPlaces(response);
        return response;
    }
}
