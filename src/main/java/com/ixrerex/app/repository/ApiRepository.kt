package com.ixrerex.app.repository

import com.ixrerex.app.api.response.SettingsResponse
import com.ixrerex.app.model.ReglamentItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * App settings and the reglament (maintenance) notices; ReglamentPresenter implements it.
 */
interface ApiRepository {
    fun getReglamentList(): ArrayList<ReglamentItem?>

    fun getSettingsInfo(): Single<SettingsResponse>

    fun findReglamentBySection(name: String): ReglamentItem?

    fun loadReglaments()

    fun loadReglamentsCompletable(): Completable
}
