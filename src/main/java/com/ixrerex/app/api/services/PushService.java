/*
 * Retrofit interface for push registration, logout, history and receipt confirmation; each call
 * becomes an HTTP request only when its RxJava result is subscribed.
 */
package com.ixrerex.app.api.services;

import com.ixrerex.app.api.request.ConfirmationRequest;
import com.ixrerex.app.api.request.DeviceIdRequest;
import com.ixrerex.app.api.request.PushRegistrationRequest;
import com.ixrerex.app.api.response.NotificationsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushService {

    /**
     * There is no leading slash, so Retrofit resolves this path under the base URL's path instead
     * of from the host root.
     */
    @POST("api/push/logout")
    @Headers("@1: AUTH")
    Completable logOutFirebase(@Body DeviceIdRequest request);

    // Push registration
    @Headers("@1: AUTH")
    @POST("/api/push/registration")
    Completable pushRegistration(@Body PushRegistrationRequest request);

    /**
     * Retrofit drops null query values, so getHistoryPush(20, null, null) requests
     * /api/push/history?size=20.
     */
    @Headers("@1: AUTH")
    @GET("/api/push/history")
    Single<NotificationsResponse> getHistoryPush(@Query("size") Integer size,
                                             @Query("message_timestamp") String messageTimestamp,
                                             @Query("date_from") String dateFrom);

    // Confirm receipt of push notification
    @POST("/api/push/confirm/ios")
    Completable pushConfirm(@Body ConfirmationRequest request);

}
