/*
 * Retrofit interface for scheduled templates of two kinds, mobile replenishment and P2P transfer,
 * covering create, fetch, update, toggle and delete plus an OTP request. Completable methods
 * ignore the response body and signal only success or an error, while Single methods parse the
 * body into the named response type.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.ScheduleToggleRequest;
import com.ixrerex.app.api.request.ScheduledTransferRequest;
import com.ixrerex.app.api.request.TransferRequest;
import com.ixrerex.app.api.request.TemplateRequest;
import com.ixrerex.app.api.response.TemplateIdResponse;
import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RegularService {

  @Headers("@1: AUTH")
  @POST("/api/template/replenish")
  Single<RegularMobileTemplateResponse> createRegularTemplateMobile(@Body ScheduledTransferRequest request);

  @Headers("@1: AUTH")
  @POST("/api/template/otp")
  Single<TemplateIdResponse> reqestTemplatesOtp(@Body TemplateRequest request);

  @Headers("@1: AUTH")
  @POST("/api/template/p2p")
  Single<RegularTransferResponse> createRegularTemplateP2p(@Body TransferRequest request);

  @Headers("@1: AUTH")
  @PUT("/api/template/replenish")
  Single<RegularMobileTemplateResponse> updateRegularTemplateMobile(@Body ScheduledTransferRequest request);

  /**
   * Overloads the PUT above on the same path, and the argument's type picks the overload: this one
   * sends a ScheduleToggleRequest and discards the reply.
   */
  @Headers("@1: AUTH")
  @PUT("/api/template/replenish")
  Completable updateRegularTemplateMobile(@Body ScheduleToggleRequest request);

  @Headers("@1: AUTH")
  @PUT("/api/template/p2p")
  Single<RegularTransferTemplateResponse> updateRegularTemplateP2p(@Body TransferRequest request);

  /**
   * Same pattern as the mobile toggle: a PUT to the P2P path with a ScheduleToggleRequest that
   * completes without a parsed body.
   */
  @Headers("@1: AUTH")
  @PUT("/api/template/p2p")
  Completable updateRegularTemplateP2p(@Body ScheduleToggleRequest request);

  /**
   * The id is written into the path, so deleteTemplate(42) issues DELETE /api/template/42, and the
   * path holds no template kind.
   */
  @Headers("@1: AUTH")
  @DELETE("/api/template/{id}")
  Completable deleteTemplate(@Path("id") long templateId);


  @Headers("@1: AUTH")
  @GET("/api/template/replenish")
  Single<RegularMobileTemplateResponse> getRegularTemplatesMobile();

  @Headers("@1: AUTH")
  @GET("/api/template/p2p")
  Single<RegularTransferResponse> getRegularTemplatesP2p();
}
