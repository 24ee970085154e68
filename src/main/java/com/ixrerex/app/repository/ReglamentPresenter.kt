/*
 * Keeps an in-memory list of ReglamentItem entries from InfoService and answers lookups by section
 * name. Three loads replace the list whole: the settings fetch, the fire-and-forget
 * loadReglaments, and the Completable variant. Each runs its request on the io scheduler and
 * assigns the result on the main thread. Lookups made before a load finishes see the empty
 * starting list.
 */
package com.ixrerex.app.repository

import android.annotation.SuppressLint
import com.ixrerex.app.api.response.SettingsResponse
import com.ixrerex.app.api.services.InfoService
import com.ixrerex.app.model.ReglamentItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReglamentPresenter : BaseService(), ApiRepository {
    private var reglaments = arrayListOf<ReglamentItem?>()
    /**
     * Returns the live list, not a copy; a later load assigns a new list, so a reference held from
     * here does not see it.
     */
    override fun getReglamentList(): ArrayList<ReglamentItem?> {
        return reglaments
    }

    @SuppressLint("CheckResult")
    override fun getSettingsInfo(): Single<SettingsResponse> {
        return (repositoryManager.obtainService(InfoService::class.java) as InfoService)
            .getSettingsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { settingsResponse ->
                reglaments = settingsResponse.reglamentInfo!!.configInfoRecordList
            }
    }

    override fun findReglamentBySection(name: String): ReglamentItem? {
        // Case-insensitive. Null items are skipped, because the null-safe call yields null, which
        // never equals name. Returns the first match, or null.
        return reglaments.firstOrNull { it?.getSection().equals(name, true) }
    }

    @SuppressLint("CheckResult")
    override fun loadReglaments() {
        (repositoryManager.obtainService(InfoService::class.java) as InfoService)
            .getReglamentInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reglamentResponse ->
                reglaments = reglamentResponse.configInfoRecordList
            }, {
                // Keep the current list when the load fails.
            })
    }

    @SuppressLint("CheckResult")
    override fun loadReglamentsCompletable(): Completable {
        return (repositoryManager.obtainService(InfoService::class.java) as InfoService)
            .getReglamentInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                // The list is replaced only once a subscriber runs this Completable.
                reglaments = it.configInfoRecordList
                Completable.complete()
            }
    }
}
