/*
 * Decides when the app-rating prompt may appear and sends rating data to the rate service. The
 * prompt gate combines an in-memory success flag, which callers set through setResultSuccess, with
 * a next-prompt time kept in RateAppPrefs; rated versions are recorded there too, under the
 * hard-coded version string. postRate returns an unsubscribed Single that creates a rating record.
 * submitRate and submitComment subscribe at once, send a partial update by id, and only print
 * errors.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.UApp
import com.ixrerex.app.api.response.RateResponse
import com.ixrerex.app.api.services.RateAppServiceKt
import com.ixrerex.app.storage.RateAppPrefs
import com.ixrerex.app.storage.SessionStore
import com.ixrerex.app.utils.DeviceInfo
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class RatePresenter(
    private val appPrefs: SessionStore,
    private val rateAppPrefs: RateAppPrefs
) : BaseService(), ReviewRepository {
    private val mDisposable = CompositeDisposable()
    /**
     * Held only in memory, so it starts false in each new instance; shouldShowRate stays false
     * until setResultSuccess(true) is called.
     */
    private var isResultSuccess = false

    override fun saveRatedVersion() {
        rateAppPrefs.addRatedVersion("2.52")
    }

    override fun isRateTimeExpired(): Boolean {
        // The comparison is strict, so a current time equal to the stored time still counts as not
        // expired.
        return System.currentTimeMillis() > rateAppPrefs.getNextRateTime()
    }


    override fun hasRatedCurrentVersion(): Boolean {
        rateAppPrefs.getRatedVersions().forEach {
            // Case-insensitive match against the same version string that saveRatedVersion stores.
            if (it.equals("2.52", true)) return true
        }
        return false
    }

    override fun shouldShowRate(): Boolean {
        return isResultSuccess && isRateTimeExpired()
    }

    override fun getResultSuccess(): Boolean {
        return isResultSuccess
    }

    override fun setResultSuccess(isSuccess: Boolean) {
        this.isResultSuccess = isSuccess
    }

    override fun submitRate(rateId: String, rate: Int) {
        // The subscription is kept in mDisposable; success is ignored and errors are only printed,
        // so callers get no result or failure signal.
        mDisposable.add(
            repositoryManager.obtainService(RateAppServiceKt::class.java)
                .updateRate(
                    mapOf("id" to rateId, "rate" to rate)
                ).compose(RxUtils.applySingleSchedulers())
                .subscribeBy({ it.printStackTrace() }, {})
        )
    }

    override fun submitComment(rateId: String, comment: String) {
        mDisposable.add(
            repositoryManager.obtainService(RateAppServiceKt::class.java)
                .updateRate(
                    mapOf("id" to rateId, "comment" to comment)
                )
                .compose(RxUtils.applySingleSchedulers()).subscribeBy({ it.printStackTrace() }, {})
        )
    }

    /**
     * Example: inDays = 3 sets the next time to now plus 259,200,000 ms; the Long literal makes
     * the product Long arithmetic, so large day counts don't overflow Int.
     */
    override fun postponeRate(inDays: Int) {
        // 86400000 ms = one day
        rateAppPrefs.setNextRateTime(System.currentTimeMillis() + inDays * 86400000L)
    }

    override fun postRate(): Single<RateResponse> {
        return repositoryManager.obtainService(RateAppServiceKt::class.java)
            .createRate(
                mapOf(
                    "app_version_name" to "2.52",
                    "app_version_code" to 143,
                    "platform_name" to DeviceInfo.getPlatformName(),
                    "platform_version" to DeviceInfo.getOsLabel(),
                    "fcm_token" to UApp.getPushToken(),
                    "device_id" to appPrefs.getDeviceId(DeviceInfo.getDeviceId(UApp.getAppContext())),
                    "device_name" to DeviceInfo.getBrandAndModel()
                )
            )
    }
}
