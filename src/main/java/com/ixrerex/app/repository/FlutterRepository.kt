/*
 * Thin wrappers over FlutterServiceKt that return the service's Singles unchanged, so failures are
 * not mapped. The bab getter calls getAdditionalToken on every read, so each read makes a new
 * request.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.response.AdditionalToken
import com.ixrerex.app.api.response.FlutterResponse
import com.ixrerex.app.api.services.FlutterServiceKt
import io.reactivex.Single

/**
 * Tokens for the embedded payments engine and the partner pages (OVDP briefcase, "bab").
 */
class FlutterRepository : BaseService() {

    fun getFlutterData(): Single<FlutterResponse> =
        repositoryManager.getService(FlutterServiceKt::class.java).getFlutterToken(mapOf("platform" to "android"))

    fun getAdditionalToken(): Single<AdditionalToken> =
        repositoryManager.getService(FlutterServiceKt::class.java).getAdditionalToken()

    /**
     * The "bab" page opens with the same additional token.
     */
    val bab: Single<AdditionalToken>
        get() = getAdditionalToken()
}
