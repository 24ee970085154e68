/*
 * Fetches the settings response and picks at most one action from it. A stopped OVERALL reglament
 * section comes first. Next is a hard update when the installed version code is below the minimum
 * supported version. Last is an optional update when a newer version exists that has not yet been
 * recorded. Every dialog opens only when the attached view is a BaseActivity. Both repositories
 * are lateinit injections, so they must be injected before checkForUpdate runs.
 */
package com.ixrerex.app.core.mvp.update

import androidx.annotation.StringRes
import com.ixrerex.app.UApp
import com.ixrerex.app.api.response.ReglamentResponse
import com.ixrerex.app.api.response.SettingsResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.model.AndroidItemKt
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.UpdateKt
import com.ixrerex.app.repository.ApiRepository
import com.ixrerex.app.repository.UserRepository
import com.ixrerex.app.utils.DeviceInfo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

open class UpdatePresenter<V> : BasePresenter<V>(), UpdateView<V> {

    @Inject
    protected lateinit var globalRepository: ApiRepository
    @Inject
    protected lateinit var userRepository: UserRepository

    override fun checkForUpdate() {
        addSubscription(globalRepository.settingsInfo.subscribeBy(
                onError = { it: Throwable ->
                    it.printStackTrace()
                    // The callback is created but never handed on.
                    object : RetryCallback {
                        override fun onServerError(code: Int, message: String?): Boolean {
                            hideProgress4()
                            return false
                        }
                    }
                },
                onSuccess = { response: SettingsResponse ->
                    if (isOverallReglamentBlocked(response.reglamentResponse?.configInfoRecordList)) {
                        showReglamentDialog(response.reglamentResponse)
                    } else if (isBelowMinVersion(response.androidItem)) {
                        showUpdateDialog(buildUpdateModel(true, response))
                    } else if (isOptionalUpdateAvailable(response.androidItem)) {
                        handleUpdateResponse(response)
                    }
                }))
    }

    /**
     * A null item gives false. Otherwise it is true only when the latest version is above the
     * installed one and hasSetting reports false for that version.
     */
    protected fun isOptionalUpdateAvailable(kt: AndroidItemKt?): Boolean {
        return kt != null
                && kt.latestVersion > DeviceInfo.getVersionCode(UApp.getInstance())
                && !userRepository.hasSetting(kt.latestVersion)
    }

    protected fun isBelowMinVersion(kt: AndroidItemKt?): Boolean {
        return kt != null && kt.minSupportedVersion > DeviceInfo.getVersionCode(UApp.getInstance())
    }

    /**
     * Only the first OVERALL item is checked. A null list, or one with no OVERALL entry, counts as
     * not blocked.
     */
    protected fun isOverallReglamentBlocked(list: List<ReglamentItem>?): Boolean {
        return list?.firstOrNull { it.section == "OVERALL" }?.let { !it.working } ?: false
    }

    /**
     * Resolves through the application instance, so no view is needed.
     */
    protected fun getResString(@StringRes stringResId: Int): String {
        return UApp.getInstance().getString(stringResId)
    }

    protected fun showReglamentDialog(r: ReglamentResponse?) {
        // Nothing opens when the response has no OVERALL entry or the view is not a BaseActivity.
        val reglamentItem = r?.findBySection("OVERALL")
        val kt = view
        if (reglamentItem != null && kt is BaseActivity) {
            kt.openReglament2(reglamentItem)
        }
    }

    protected fun showUpdateDialog(updateModel: UpdateKt) {
        val kt = view
        if (kt is BaseActivity) {
            kt.openUpdate(updateModel)
        }
    }

    /**
     * The update is shown and recorded only while the view is active, so an inactive view leaves
     * this version unrecorded.
     */
    open fun handleUpdateResponse(response: SettingsResponse) {
        val kt = response.androidItem ?: return
        if (isViewActive()) {
            showUpdateDialog(buildUpdateModel(false, response))
            // The version is stored after the dialog opens, and hasSetting in
            // isOptionalUpdateAvailable reads that stored value.
            userRepository.setSettingValue(kt.latestVersion)
        }
    }

    private fun buildUpdateModel(isHardUpdate: Boolean, response: SettingsResponse): UpdateKt {
        // The changes text is null when the response has no androidItem.
        return UpdateKt(isHardUpdate, response.androidItem?.latestVersionChanges)
    }

    /**
     * Opens the auth screen only when the view is a BaseActivity.
     */
    private fun hideProgress4() {
        val kt = view
        if (kt is BaseActivity) {
            kt.navigateToAuth()
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    protected fun showError(throwable: Throwable) {
        val kt = view
        if (kt != null) {
            (kt as LoadableView).showErrorSnackbar(toErrorMessage(throwable))
        }
    }
}
