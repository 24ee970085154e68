/*
 * Declares boolean flags keyed by AccountDetailItem; a single tag can only be set, and only the
 * reset and clear calls switch flags off.
 */
package app.auth.service

import auth.storage.AccountDetailData.AccountDetailItem

/**
 * The business part's local flags: hints already shown (tags) and the settings switch.
 */
interface GeneralCreditInteractor {
    fun containsTag(tag: AccountDetailItem): Boolean
    fun addTag(tag: AccountDetailItem)
    fun isSettingsEnabled(): Boolean
    fun isSettingEnabled(): Boolean
    fun resetSettings()
    fun clearSettings()
}
