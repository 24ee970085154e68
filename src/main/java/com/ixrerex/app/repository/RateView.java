/*
 * Declares the rating prompt's checks and actions. The boolean queries are synchronous, only
 * postRate returns a Single, and submitRate and submitComment return nothing.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.RateResponse;

import io.reactivex.Single;

/**
 * When to ask the user to rate the app, and sending the rating; RatePresenter implements it.
 */
public interface RateView {
    void saveRatedVersion();

    boolean isRateTimeExpired();

    boolean hasRatedCurrentVersion();

    boolean shouldShowRate();

    boolean getResultSuccess();

    void setResultSuccess(boolean isSuccess);

    void submitRate(String rateId, int rate);

    void submitComment(String rateId, String comment);

    void postponeRate(int inDays);

    Single<RateResponse> postRate();
}
