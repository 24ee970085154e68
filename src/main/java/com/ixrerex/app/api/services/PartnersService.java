/*
 * getPartners is one authenticated GET whose answer Gson reads into PartnersResponseList.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.response.PartnersResponseList;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The cashback (money back) partners.
 */
public interface PartnersService {

    @Headers("@1: AUTH")
    @GET("/api/cashback/partners")
    Single<PartnersResponseList> getPartners();
}
