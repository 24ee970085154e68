package com.ixrerex.app.repository

import com.ixrerex.app.api.response.RateResponse
import io.reactivex.Single

/**
 * When to ask the user to rate the app, and sending the rating; RatePresenter implements it.
 */
interface RateView {
    fun saveRatedVersion()

    fun isRateTimeExpired(): Boolean

    fun hasRatedCurrentVersion(): Boolean

    fun shouldShowRate(): Boolean

    fun getResultSuccess(): Boolean

    fun setResultSuccess(isSuccess: Boolean)

    fun submitRate(rateId: String, rate: Int)

    fun submitComment(rateId: String, comment: String)

    fun postponeRate(inDays: Int)

    fun postRate(): Single<RateResponse>
}
