/*
 * Retrofit interface for saved P2P and mobile replenishment templates. It hits the same
 * /api/template paths as RegularService but declares every write as a Completable, so replies are
 * not parsed. Saves take a PaymentRequest2, and each update path has two overloads chosen by the
 * argument's type.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.ScheduledTransferRequest;
import com.ixrerex.app.api.request.TransferRequest;
import com.ixrerex.app.api.request.TransferUpdateRequest;
import com.ixrerex.app.api.request.PaymentRequest2;
import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TemplatesService {
  /**
   * Templates P2P
   */
  @Headers("@1: AUTH")
  @POST("/api/template/p2p")
  Completable saveTemplatesP2p(@Body PaymentRequest2 paymentRequest);

  /**
   * Parses the P2P list as RegularTransferTemplatesResponse, while RegularService reads the same
   * path as RegularTransferResponse.
   */
  @Headers("@1: AUTH")
  @GET("/api/template/p2p")
  Single<RegularTransferTemplatesResponse> getTemplatesP2p();

  @Headers("@1: AUTH")
  @PUT("/api/template/p2p")
  Completable updateTemplatesP2p(@Body TransferUpdateRequest request);

  @Headers("@1: AUTH")
  @PUT("/api/template/p2p")
  Completable updateTemplatesP2p(@Body TransferRequest request);

  /**
   * Templates Mobile
   */
  @Headers("@1: AUTH")
  @POST("/api/template/replenish")
  Completable saveTemplatesMobile(@Body PaymentRequest2 paymentRequest);

  /**
   * The mobile list is parsed as RegularMobileTemplatesResponse, whereas RegularService reads it
   * as RegularMobileTemplateResponse.
   */
  @Headers("@1: AUTH")
  @GET("/api/template/replenish")
  Single<RegularMobileTemplatesResponse> getTemplatesMobile();


  @Headers("@1: AUTH")
  @PUT("/api/template/replenish")
  Completable updateTemplatesMobile(@Body TransferUpdateRequest request);

  @Headers("@1: AUTH")
  @PUT("/api/template/replenish")
  Completable updateTemplatesMobile(@Body ScheduledTransferRequest request);

  /**
   * The id fills the path, so deleteTemplate(7) sends DELETE /api/template/7.
   */
  @Headers("@1: AUTH")
  @DELETE("/api/template/{id}")
  Completable deleteTemplate(@Path("id") long templateId);
}
