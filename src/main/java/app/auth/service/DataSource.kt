/*
 * Stores each AccountDetailItem as one boolean flag in AccountDetailData. Tags and the settings
 * switch are flags of the same kind, SETTINGS among the items, so containsTag(SETTINGS) always
 * agrees with isSettingsEnabled.
 */
package app.auth.service

import auth.storage.AccountDetailData
import auth.storage.AccountDetailData.AccountDetailItem

/**
 * Keeps the flags in the encrypted preferences behind AccountDetailData.
 */
class DataSource(private val storage: AccountDetailData) : GeneralCreditInteractor {

    override fun containsTag(tag: AccountDetailItem): Boolean = storage.isFlagSet(tag)

    /**
     * Setting a flag that is already set changes nothing; a tag is either present or not, never
     * counted.
     */
    override fun addTag(tag: AccountDetailItem) {
        storage.setFlag(tag, true)
    }

    override fun isSettingsEnabled(): Boolean = storage.isFlagSet(AccountDetailItem.SETTINGS)

    override fun isSettingEnabled(): Boolean = isSettingsEnabled()

    // Switches the settings flag back off; the hints already shown stay shown.
    override fun resetSettings() {
        storage.setFlag(AccountDetailItem.SETTINGS, false)
    }

    // Forgets every flag, e.g. on logout: hints are shown again.
    override fun clearSettings() {
        AccountDetailItem.values().forEach { storage.setFlag(it, false) }
    }
}
